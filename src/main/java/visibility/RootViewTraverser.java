/*
 * For each object in the collection from we.a_2.c.b(), it takes the view returned by M() and keeps
 * that view only if it is attached, shown and has no alpha-zero view on its parent chain. It then
 * moves up to the window root view. Distinct roots are gathered in ascending z order, and each
 * root is passed to the callback's b method along with the delegate traverser and
 * parentImpressionData. The callback must be a bf.b_2, since it is cast. getRect passes four zeros
 * to ye.a_2.a for any view.
 */
package visibility;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

import ue.i_2;

public final class RootViewTraverser implements ViewTraverser {

    public final ViewTraverser delegate;

    public RootViewTraverser(ViewTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final JSONObject getRect(View view) {
        return ye.a_2.a(0, 0, 0, 0);
    }

    @Override
    public final void traverse(View parentView,
                               JSONObject parentImpressionData,
                               TraversalCallback callback,
                               boolean swipeable) {

        ArrayList<View> roots = new ArrayList<>();
        final we.a_2 viewRegistry = we.a_2.c;
        // If the static c is null, no roots are collected and the callback is never invoked.
        if (viewRegistry != null) {
            final Collection<i_2> sessions = viewRegistry.b();
            // The identity map keeps roots unique by reference, so several views in one window
            // yield that root once.
            Map<View, View> temp = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (i_2 session : sessions) {
                View root = session.M();
                if (root == null)
                    continue;

                boolean isVisible = root.isAttachedToWindow() && root.isShown();
                View current = isVisible ? root : null;
                // Climbs through each View parent; a parent that is not a View, at the top of the
                // hierarchy, ends the walk.
                while (current != null) {
                    if (current.getAlpha() == 0f) {
                        isVisible = false;
                        break;
                    }
                    View next = null;
                    ViewParent iter = current.getParent();
                    if (iter instanceof View) {
                        next = (View) iter;
                    }
                    current = next;
                }
                if (!isVisible)
                    continue;

                root = root.getRootView();
                if (root != null && !temp.containsKey(root)) {
                    temp.put(root, root);

                    // keep roots ordered by ascending z
                    float z = root.getZ();
                    int k = roots.size();
                    // Insertion step: k moves left past roots with strictly greater z, so equal z
                    // keeps arrival order. Example: with z values [0, 2] and a new root at z 1, k
                    // goes from 2 to 1 and the list becomes [0, 1, 2].
                    while (k > 0) {
                        if (!(roots.get(k - 1).getZ() > z))
                            break;
                        k--;
                    }

                    roots.add(k, root);
                }
            }
        }

        for (View root : roots) {
            ((bf.b_2) callback).b(root, delegate, parentImpressionData);
        }
    }

}
