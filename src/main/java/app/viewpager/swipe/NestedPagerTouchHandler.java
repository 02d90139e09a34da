package app.viewpager.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.batch.android.callbacks.w_2;

import app.media.y_2;

public final class NestedPagerTouchHandler {
    /**
     * The same instance is registered twice, so the touch deltas it records are available when its
     * scroll state changes.
     */
    public static final void attachDirectionDetector(RecyclerView recyclerView) {
        PagerSwipeDirectionDetector pagerSwipeDirectionDetector = new PagerSwipeDirectionDetector();
        recyclerView.h(pagerSwipeDirectionDetector);
        recyclerView.i(pagerSwipeDirectionDetector);
    }

    /**
     * Keeps an enclosing ViewPager2 from taking swipes until this list has reached its first or
     * last item in the swipe direction.
     */
    public static final void attachNestedPagerFix(final RecyclerView recyclerView) {
        final y_2<ViewPager2> valueHolder = new y_2<>();
        // The layout listener keeps valueHolder.a pointing at the current pager ancestor. The
        // touch code below only reads it.
        recyclerView.addOnLayoutChangeListener(new PagerParentLayoutListener(new w_2(valueHolder, 11)));
        recyclerView.h(new RecyclerView.q() {
            public int startX;

            @Override
            public final void a(RecyclerView rv, MotionEvent motionEvent) {
                rd.c_2.l(rv, "rv");
                rd.c_2.l(motionEvent, "e");
            }

            @Override
            public final boolean c(RecyclerView rv, MotionEvent motionEvent) {
                rd.c_2.l(rv, "rv");
                rd.c_2.l(motionEvent, "e");
                switch (motionEvent.getAction()) {
                    // getAction is unmasked, so secondary-pointer actions match none of these
                    // cases. Case 0 records where the finger went down.
                    case 0:
                        this.startX = (int) motionEvent.getX();
                        break;
                    // Lifting the finger hands swipes back to the pager. A cancelled gesture (3)
                    // is not handled and leaves the last state set by a move.
                    case 1:
                        this.startX = 0;
                        ViewPager2 viewPager2 = valueHolder.a;
                        if (viewPager2 != null) {
                            viewPager2.setUserInputEnabled(true);
                        }
                        break;
                    case 2:
                        // A finger left of its start means scrolling toward the end of the list.
                        // No horizontal movement counts as toward the start.
                        boolean towardsEnd = motionEvent.getX() < this.startX;
                        RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                            ViewPager2 viewPager = valueHolder.a;
                            if (viewPager != null) {
                                // The parent pager only takes the swipe once the list is at its edge in that direction.
                                boolean enabled = true;
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                if (towardsEnd) {
                                    // With 20 items the pager is enabled only when position 19 is
                                    // found. An empty or missing adapter gives -1 == -1, which
                                    // enables it.
                                    View lastVisible = linearLayoutManager.h1(linearLayoutManager.J() - 1, -1, true, false);
                                    int lastPosition = lastVisible == null ? -1 : linearLayoutManager.S(lastVisible);
                                    RecyclerView.e_2 adapter = recyclerView.getAdapter();
                                    if (lastPosition != (adapter == null ? 0 : adapter.f()) - 1) {
                                        enabled = false;
                                    }
                                } else {
                                    View firstVisible = linearLayoutManager.h1(0, linearLayoutManager.J(), true, false);
                                    // The pager is enabled only when the view found here is at
                                    // position 0. Finding none gives -1, which keeps it disabled.
                                    if ((firstVisible == null ? -1 : linearLayoutManager.S(firstVisible)) != 0) {
                                        enabled = false;
                                    }
                                }
                                viewPager.setUserInputEnabled(enabled);
                            }
                        }
                        break;
                }
                // Never consumes events, so the list keeps receiving and scrolling on them.
                return false;
            }

            @Override
            public final void b() {
            }
        });
    }
}
