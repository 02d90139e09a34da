/*
 * A RecyclerView that shows or hides a separate empty view based on its adapter's item count. An
 * inner observer recomputes the empty view's visibility on changes, insertions and removals. The
 * list registers that one observer with its adapter when an adapter is set or the list is attached
 * to a window, and unregisters it before the adapter is replaced or the list leaves the window.
 */
package com.telsanex.recyclerviewtoolbox;

public class RecyclerEmptyView extends androidx.recyclerview.widget.RecyclerView {

    public android.view.View emptyView;
    public final com.telsanex.recyclerviewtoolbox.RecyclerEmptyView.EmptyViewObserver observer = new EmptyViewObserver();

    public final class EmptyViewObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

        public EmptyViewObserver() {
            super();
        }

        @java.lang.Override()
        public final void onChanged() {
            updateVisibility();
        }

        @java.lang.Override()
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            updateVisibility();
        }

        @java.lang.Override()
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updateVisibility();
        }

        @java.lang.Override()
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updateVisibility();
        }

        /**
         * Does nothing when there is no empty view. In every case other than the one below, the
         * empty view is set INVISIBLE, which keeps its layout space, rather than GONE.
         */
        public final void updateVisibility() {
            final android.view.View emptyView = RecyclerEmptyView.this.getEmptyView();
            if (emptyView == null)
                return;
            final com.telsanex.recyclerviewtoolbox.RecyclerEmptyView emptyList = RecyclerEmptyView.this;
            // The empty view is only shown while the list itself is visible and has no items
            if (emptyList.getVisibility() == android.view.View.VISIBLE) {
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = emptyList.getAdapter();
                if (adapter == null || adapter.getItemCount() == 0) {
                    emptyView.setVisibility(android.view.View.VISIBLE);
                    return;
                }
            }
            emptyView.setVisibility(android.view.View.INVISIBLE);
        }
    }

    public RecyclerEmptyView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skips the call when there is no adapter or the adapter has no observers. Unregistering an
     * observer that was never registered throws IllegalStateException, and that is caught and
     * logged instead.
     */
    public final void unregisterObserver() {
        final androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = getAdapter();
        if (adapter2 == null || !adapter2.hasObservers()) {
            return;
        }
        try {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(this.observer);
            }
        } catch (java.lang.IllegalStateException e) {
            android.util.Log.w("RecyclerEmptyView", "observer does not exist");
        }
    }

    public final android.view.View getEmptyView() {
        return this.emptyView;
    }

    @java.lang.Override()
    public final void onDetachedFromWindow() {
        // The observer is removed before the view leaves the window, so the adapter stops calling
        // back into a detached list.
        unregisterObserver();
        super.onDetachedFromWindow();
    }

    /**
     * A list taken off the window (a pager's page scrolled away) drops its observer above; back on
     * it, the observer is registered again, so the empty view follows the adapter once more.
     */
    @java.lang.Override()
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final androidx.recyclerview.widget.RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            // Registering the same observer twice throws IllegalStateException, so any earlier
            // registration is dropped first.
            unregisterObserver();
            adapter.registerAdapterDataObserver(this.observer);
            this.observer.updateVisibility();
        }
    }

    @java.lang.Override()
    public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // This must run before super.setAdapter, while getAdapter still returns the old adapter;
        // run afterwards, it would act on the new one and the old adapter would keep the observer.
        unregisterObserver();
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.observer);
            this.observer.updateVisibility();
        }
    }

    public final void setEmptyView(android.view.View view) {
        this.emptyView = view;
        // A newly set view is synced at once instead of waiting for the next adapter change.
        if (view != null) {
            this.observer.updateVisibility();
        }
    }
}
