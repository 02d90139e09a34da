/*
 * Reports a view's on-screen bounds as JSON and visits the direct children of a ViewGroup. Each
 * child goes to the callback's b method, which must be a bf.b_2, together with this traverser and
 * the parent's impression data. In swipeable mode children are grouped by z and visited from
 * lowest to highest z, keeping child order within each group; otherwise they are visited in child
 * order. A view that is not a ViewGroup produces no calls.
 */
package visibility;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ZOrderTraverser implements ViewTraverser {

    /**
     * This buffer is reused by getLocationOnScreen on every getRect call, so concurrent calls
     * would share it.
     */
    public final int[] location = new int[2];

    @Override
    public final JSONObject getRect(View view) {
        if (view == null) {
            // A null view gets all four arguments as zero.
            return ye.a_2.a(0, 0, 0, 0);
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Position comes from screen coordinates and size from the laid-out width and height;
            // for example, a 100x50 view at (10, 20) gives a(10, 20, 100, 50).
            return ye.a_2.a(x, y, width, height);
        }
    }

    @Override
    public final void traverse(
            View parentView,
            JSONObject parentImpressionData,
            TraversalCallback callback,
            boolean swipeable
    ) {
        if (!(parentView instanceof ViewGroup)) {
            // there are no children to visit
            return;
        }
        ViewGroup parentGroup = (ViewGroup) parentView;
        if (swipeable) {

            // bucket the items
            HashMap<Float, ArrayList<View>> zGroups = new HashMap<>();
            for (int i = 0; i < parentGroup.getChildCount(); i++) {
                View child = parentGroup.getChildAt(i);
                // Children with equal z share a bucket; for example, z values 0, 4, 0 give {0:
                // [first, third], 4: [second]}.
                ArrayList<View> zGroup = zGroups.get(child.getZ());
                if (zGroup == null) {
                    zGroup = new ArrayList<>();
                    zGroups.put(child.getZ(), zGroup);
                }
                zGroup.add(child);
            }

            // visit the buckets
            ArrayList<Float> zIndices = new ArrayList<>(zGroups.keySet());
            // For the example above, the visiting order becomes first, third, second.
            Collections.sort(zIndices); // lower first
            for (float zIndex : zIndices) {
                for (View child : zGroups.get(zIndex)) {
                    ((bf.b_2) callback).b(child, this, parentImpressionData);
                }
            }

        } else {
            // Plain child-index order is used, so z is ignored when swipeable is false.
            for (int i = 0; i < parentGroup.getChildCount(); i++) {
                View child = parentGroup.getChildAt(i);
                ((bf.b_2) callback).b(child, this, parentImpressionData);
            }
        }
    }

}
