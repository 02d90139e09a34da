// Stand-in for the in-house "tv.zenbetix.tools" UI library (EmptyRecyclerView), which no registry
// serves: a RecyclerView that shows an initial loading view, and an empty view while its adapter
// holds no item.
package tv.zenbetix.tools.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toggles the visibility of two views it is given, based on the adapter's item count and a loading
 * flag. It never adds those views to a layout.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View initLoadingView;
    private View emptyView;
    /**
     * Starts false, so the empty view, not the loading view, shows until showInitLoadingView.
     */
    private boolean loading;

    /**
     * Observes changes, inserts and removes, the events that can change the item count. One
     * instance is moved from adapter to adapter.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering first stops a replaced adapter from still driving the views.
        if (old != null) old.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        // Refreshes at once for the new adapter's count, or for a null adapter.
        updateViews();
    }

    public View getInitLoadingView() {
        return initLoadingView;
    }

    public void setInitLoadingView(View initLoadingView) {
        this.initLoadingView = initLoadingView;
        updateViews();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateViews();
    }

    /** Sets the empty view and shows it at once if the list is already empty. */
    public void setEmptyViewAndCheckEmpty(View emptyView) {
        // Same as setEmptyView, which already refreshes visibility.
        setEmptyView(emptyView);
    }

    public void showInitLoadingView() {
        loading = true;
        updateViews();
    }

    public void hideInitLoadingView() {
        loading = false;
        updateViews();
    }

    private void updateViews() {
        // A null adapter counts as empty.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        // Shows only while loading and empty, so it hides as soon as the first items arrive, even
        // before hideInitLoadingView.
        if (initLoadingView != null) initLoadingView.setVisibility(loading && empty ? VISIBLE : GONE);
        // Needs an adapter and loading off. With no adapter set yet, only the loading view can
        // show, and only while loading.
        if (emptyView != null) emptyView.setVisibility(!loading && empty && getAdapter() != null ? VISIBLE : GONE);
    }
}
