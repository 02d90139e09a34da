/*
 * Sorts DeviceDataObject instances, which is the only type the raw comparator accepts.
 */
package app.devices2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders devices by lastSeen in reverse order.
public final class LastSeenComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments gives newest first. The lastSeen strings are compared as text,
        // not as dates, and compareValues ranks a null before any string.
        int result = ComparisonsKt.compareValues(((DeviceDataObject) obj2).lastSeen, ((DeviceDataObject) obj).lastSeen);
        return result;
    }
}
