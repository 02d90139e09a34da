/*
 * Callback pair for elements added to or removed from a collection.
 */
package events;

/**
 * Told about each element an observable collection gains or loses.
 */
public interface Listener {
    void onAdded(Object element);

    void onRemoved(Object element);
}
