/*
 * Implementers report whether they are enabled and record an event by its name.
 */
package sources;

/**
 * A target of the Tracker's named events (Tracker.NamedEventGroup): each enabled one is handed
 * the event name to record.
 */
public interface ProviderSource {
    boolean isEnabled();

    void track(String eventName);
}
