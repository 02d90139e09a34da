/*
 * compare maps each item through key, looks up the resulting id with indexOf, and compares the two
 * indexes. An id that is not in the list ranks Integer.MAX_VALUE.
 */
package ranking;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Orders items by the place of their key in a list of ids. Items whose key is not in the list come
 * after all listed ones (a stable sort keeps their order).
 */
public final class RankComparator<T> implements Comparator<T> {
    public final Function1<? super T, String> key;
    public final List<String> sortedIds;

    public RankComparator(Function1<? super T, String> key, List<String> sortedIds) {
        this.key = key;
        this.sortedIds = sortedIds;
    }

    @Override
    public int compare(T first, T second) {
        return Integer.compare(rank(first), rank(second));
    }

    private int rank(T item) {
        int index = sortedIds.indexOf(key.invoke(item));
        // With ids [a, b], a ranks 0, b ranks 1 and an unknown x ranks MAX_VALUE, so two unknown
        // items compare equal.
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
