/*
 * Receiver of events that EventBus delivers on its pool threads.
 */
package app.event;

public abstract class EventListener {

    public EventListener() {
    }

    public abstract void onEvent(Event event);
}
