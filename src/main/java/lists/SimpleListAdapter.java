/*
 * Groups the footer pieces of a simple list: a listener interface and a view holder that keeps the
 * listener and wires the row's click when the holder is created.
 */
package lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.batch.android.listeners.ActionClickDispatcher;

/**
 * Pieces of a simple list: the footer row, whose tap is handed to its listener
 * (ActionClickDispatcher kind 7 runs it).
 */
public final class SimpleListAdapter {

    private SimpleListAdapter() {
    }

    /** What the footer's tap does. */
    public interface FooterListener {
        void onClick();
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 1;
        /**
         * The listener is kept on the holder, so the click dispatcher, which receives the holder,
         * can reach it.
         */
        public final FooterListener listener;

        public FooterViewHolder(View view, FooterListener listener) {
            super(view);
            this.listener = listener;
            // The click listener is set once at construction, so rebinding the holder never stacks
            // handlers. The dispatcher receives this holder and the value 7.
            view.setOnClickListener(new ActionClickDispatcher(this, 7));
        }
    }
}
