/*
 * Stops a RecyclerView scroll that starts mostly across the list's own axis, so that gesture goes
 * unhandled by the list. On ACTION_DOWN or a second finger, touch interception records where the
 * active pointer started. On each move it updates that pointer's deltas. When RecyclerView reports
 * the change from idle (0) to dragging (1), onScrollStateChanged compares the absolute deltas with
 * the axis the layout manager scrolls on. If the wrong axis dominates, it calls stopScroll. The
 * detector never intercepts or consumes events; it only watches them.
 */
package app.viewpager.swipe;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerSwipeDirectionDetector extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    /**
     * -1 means no pointer is being tracked yet. findPointerIndex then gives a negative index, so
     * moves are ignored.
     */
    public int activePointerId = -1;
    public int deltaX;
    public int deltaY;
    public int initialX;
    public int initialY;
    /**
     * Mirrors RecyclerView's last reported state: 0 idle, 1 dragging.
     */
    public int scrollState;

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 2) {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                // Once dragging has begun, the deltas are frozen. The axis decision therefore uses
                // the movement made before the drag started.
                if (findPointerIndex < 0 || this.scrollState == 1) {
                    return false;
                }
                // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                // coordinates. For example, 10.6 becomes 11.
                int x = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
                int y = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
                this.deltaX = x - this.initialX;
                this.deltaY = y - this.initialY;
                return false;
            }
            if (actionMasked != 5) {
                return false;
            }
            int actionIndex = motionEvent.getActionIndex();
            // ACTION_POINTER_DOWN: the new finger becomes the active pointer and its position
            // becomes the new origin.
            this.activePointerId = motionEvent.getPointerId(actionIndex);
            this.initialX = (int) (motionEvent.getX(actionIndex) + 0.5f);
            this.initialY = (int) (motionEvent.getY(actionIndex) + 0.5f);
            return false;
        }
        // ACTION_DOWN: tracks the first pointer from its down position.
        this.activePointerId = motionEvent.getPointerId(0);
        this.initialX = (int) (motionEvent.getX() + 0.5f);
        this.initialY = (int) (motionEvent.getY() + 0.5f);
        return false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int oldState = this.scrollState;
        this.scrollState = newState;
        // Only the step from idle into a user drag is judged. Fling or settle changes just update
        // the stored state.
        if (oldState == 0 && newState == 1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                boolean horizontal = layoutManager.canScrollHorizontally();
                boolean vertical = layoutManager.canScrollVertically();
                // A layout that scrolls both ways, or neither, has no single axis to compare
                // against.
                if (horizontal == vertical) {
                    return;
                }
                // For example, on a horizontal list with deltaX 5 and deltaY -20, the vertical
                // movement dominates, so the scroll is stopped.
                if (horizontal && Math.abs(this.deltaY) > Math.abs(this.deltaX)) {
                    recyclerView.stopScroll();
                }
                if (vertical && Math.abs(this.deltaX) > Math.abs(this.deltaY)) {
                    recyclerView.stopScroll();
                }
            }
        }
    }
}
