/*
 * Helps a horizontally swiped RecyclerView live inside a ViewPager2 without the two fighting over
 * the same gesture. attachDirectionDetector registers one PagerSwipeDirectionDetector so that it
 * stops list scrolls that start across the list's axis. attachNestedPagerFix links two listeners
 * through a shared holder. The layout listener fills the holder with the nearest enclosing
 * ViewPager2. The touch listener reads it on each move and turns the pager's own swiping on or
 * off, depending on whether the list has reached its edge. Neither helper ever claims the touch
 * stream, so the list still scrolls normally.
 */
package app.viewpager.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

public final class NestedPagerTouchHandler {
    public static final void attachDirectionDetector(RecyclerView recyclerView) {
        PagerSwipeDirectionDetector pagerSwipeDirectionDetector = new PagerSwipeDirectionDetector();
        // The same instance must be added as both listeners, because its scroll-state callback
        // decides using the deltas that touch interception recorded.
        recyclerView.addOnItemTouchListener(pagerSwipeDirectionDetector);
        recyclerView.addOnScrollListener(pagerSwipeDirectionDetector);
    }

    public static final void attachNestedPagerFix(final RecyclerView recyclerView) {
        // Stays null until the first layout pass finds a pager, so touches before then leave the
        // pager untouched.
        final Ref.ObjectRef<ViewPager2> valueHolder = new Ref.ObjectRef<>();
        recyclerView.addOnLayoutChangeListener(new PagerParentLayoutListener(valueHolder));
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // X of the last ACTION_DOWN, used to tell the swipe direction on every move.
            public int startX;

            @Override
            public final void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "rv");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
            }

            @Override
            public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "rv");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
                switch (motionEvent.getAction()) {
                    case 0:
                        this.startX = (int) motionEvent.getX();
                        break;
                    // ACTION_UP: hands swiping back to the pager so the next gesture starts with
                    // it enabled.
                    case 1:
                        this.startX = 0;
                        ViewPager2 viewPager2 = valueHolder.element;
                        if (viewPager2 != null) {
                            viewPager2.setUserInputEnabled(true);
                        }
                        break;
                    case 2:
                        // The finger moved left of where it went down, for example from 300 down
                        // to 250, so the list is being pushed towards its last item.
                        boolean towardsEnd = motionEvent.getX() < this.startX;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                            ViewPager2 viewPager = valueHolder.element;
                            if (viewPager != null) {
                                // The parent pager only takes the swipe once the list is at its edge in that direction.
                                boolean enabled = true;
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                if (towardsEnd) {
                                    int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                    // The pager is blocked unless the last fully visible item is
                                    // the final one. With 10 items and last visible 9 it stays
                                    // enabled; with last visible 7 it is disabled. A null adapter
                                    // counts as 0 items, so the target is -1.
                                    if (lastPosition != (adapter == null ? 0 : adapter.getItemCount()) - 1) {
                                        enabled = false;
                                    }
                                } else {
                                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                                    // Moving the other way, the pager may only take over when item
                                    // 0 is fully visible.
                                    if (firstPosition != 0) {
                                        enabled = false;
                                    }
                                }
                                viewPager.setUserInputEnabled(enabled);
                            }
                        }
                        break;
                }
                // Never intercepts, so the RecyclerView keeps handling the gesture itself.
                return false;
            }

            @Override
            public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }
}
