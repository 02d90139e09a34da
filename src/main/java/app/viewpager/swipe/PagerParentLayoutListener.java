/*
 * On every layout change, finds the nearest ViewPager2 above the observed view and stores it, or
 * null, in a holder it shares with the touch listener from NestedPagerTouchHandler. The search is
 * redone on each layout, so the holder follows the view if it moves to a different pager.
 */
package app.viewpager.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

public final class PagerParentLayoutListener implements View.OnLayoutChangeListener {
    public final Ref.ObjectRef<ViewPager2> holder;

    /**
     * Walks up the parent chain one step per call and returns the first ViewPager2. It returns
     * null once the chain ends.
     */
    public final ViewPager2 findViewPager(ViewParent view) {
        if (view == null) {
            return null;
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return findViewPager(view.getParent());
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewParent parent = view == null ? null : view.getParent();
        ViewPager2 viewPager2 = null;
        if (parent != null) {
            if (parent instanceof ViewPager2) {
                viewPager2 = (ViewPager2) parent;
            } else {
                // The direct parent was already checked, so the search goes on from the
                // grandparent. The result is the same as findViewPager(parent).
                viewPager2 = findViewPager(parent.getParent());
            }
        }
        Ref.ObjectRef<ViewPager2> parentVP = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentVP, "$parentVP");
        // Overwritten on every layout, including with null when no pager is found.
        parentVP.element = viewPager2;
    }

    public PagerParentLayoutListener(Ref.ObjectRef<ViewPager2> holder) {
        this.holder = holder;
    }
}
