package app.decoration;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snap helper that returns the edge child when the list sits at its first or last position.
 */
public final class EdgeSnapHelper extends LinearSnapHelper {

    @Override
    public View findSnapView(RecyclerView.LayoutManager layout) {
        int position;
        if (layout instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layout;

            // Prefer the first or last item once the list has reached that edge
            // No such view gives -1, which never equals 0, so the first-item check falls through.
            position = lm.findFirstCompletelyVisibleItemPosition();

            if (position == 0) {
                return lm.findViewByPosition(0);
            }

            position = lm.findLastCompletelyVisibleItemPosition();
            if (position == lm.getItemCount() - 1) {
                return lm.findViewByPosition(lm.getItemCount() - 1);
            }
        }
        // Other layout managers, and lists not at an edge, defer to the parent class.
        return super.findSnapView(layout);
    }
}
