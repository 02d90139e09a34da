package app.decoration;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

/**
 * Snap helper that returns the edge child when the list sits at its first or last position.
 */
public final class EdgeSnapHelper extends a0_2 {

    @Override
    public View d(RecyclerView.m_2 layout) {
        int position;
        if (layout instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layout;

            // Prefer the first or last item once the list has reached that edge
            View firstVisible = lm.h1(0, lm.J(), true, false);
            // A null view maps to -1, which never equals 0, so the first-item check falls through.
            position = firstVisible == null
                    ? -1
                    : lm.S(firstVisible);

            if (position == 0) {
                return lm.D(0);
            }

            View lastVisible = lm.h1(lm.J() - 1, -1, true, false);
            position = lastVisible == null
                    ? -1
                    : lm.S(lastVisible);
            if (position == lm.N() - 1) {
                return lm.D(lm.N() - 1);
            }
        }
        // Other layout managers, and lists not at an edge, defer to the parent class.
        return super.d(layout);
    }
}
