/*
 * Base event; every instance gets the same name, which is the EventBus lookup key.
 */
package app.event;

public abstract class Event {

    public final String name;

    public Event() {
        name = "event.service.connect.changed";
    }

}
