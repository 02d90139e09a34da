package app.decor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface EdgeCheck {
    final class EdgeChecks {
        // True when the flag holds and walking from the position to the item count covers at most spanCount items.
        public static boolean isWithinSpanAfter(EdgeCheck check, boolean applies, RecyclerView recyclerView, View view, int itemCount, int position) {
            if (!applies || position >= itemCount) {
                // A false flag always gives false. A position already at or past itemCount walks
                // nothing, so the result is true for any spanCount of 0 or more.
                return applies && 0 <= ((EdgeSpacingDecoration) check).spanCount - 0;
            }
            int count = 0;
            do {
                position++;
                ((EdgeSpacingDecoration) check).onItemVisited(recyclerView, view);
                count++;
            } while (position < itemCount);
            // The walk counts itemCount minus position: position 8 of 10 counts 2, true for
            // spanCount 2.
            return count <= ((EdgeSpacingDecoration) check).spanCount - 0;
        }

        // True when the flag holds and walking from the position back to zero covers at most spanCount items.
        public static boolean isWithinSpanBefore(EdgeCheck check, boolean applies, RecyclerView recyclerView, View view, int position) {
            int count;
            if (!applies || position < 0) {
                count = 0;
            } else {
                count = 0;
                do {
                    position--;
                    ((EdgeSpacingDecoration) check).onItemVisited(recyclerView, view);
                    count++;
                } while (position >= 0);
            }
            // The walk counts position plus one: position 2 counts 3, so with spanCount 3 it is
            // true.
            return applies && count <= ((EdgeSpacingDecoration) check).spanCount;
        }
    }
}
