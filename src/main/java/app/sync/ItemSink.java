/*
 * Single-method consumer with a static helper that feeds a list into it.
 */
package app.sync;

import app.diagnostics.AppUtils;


import java.util.Iterator;
import java.util.List;

public interface ItemSink<T> {

    void accept(T t);

    final class ItemSinks {

        public static <T> void forEach(ItemSink<T> sink, List<? extends T> items) {
            AppUtils.checkParameterNotNull(items, "items");
            // Calls sink.accept once per element, in list order; an empty list makes no calls.
            // Only items is null-checked, so a null sink fails on the first element.
            for (Iterator<? extends T> iterator = items.iterator(); iterator.hasNext(); sink.accept(iterator.next()));
        }
    }
}
