/*
 * Event carrying a connection state value under the shared event name.
 */
package app.event;

public final class ConnectionChangedEvent extends Event {

    public final int state;

    public ConnectionChangedEvent(int state) {
        this.state = state;
    }
}
