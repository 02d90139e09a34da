// Stand-in for the in-house "tv.zenbetix.tools" UI library (LoadMoreScrollListener), which no
// registry serves: asks for the next page when the list is scrolled to within `threshold` items of
// its end, one request at a time, while more pages are announced.
package tv.zenbetix.tools.ui.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many items from the end trigger the next request; 0 waits for the last item.
     */
    private final int threshold;
    /**
     * Blocks new requests until loadDone or loadError. Without one of them, no further page is
     * ever requested.
     */
    private boolean loading;
    /**
     * Starts true, so the first scroll may ask. loadDone(false) stops requests until
     * loadDone(true).
     */
    private boolean hasMore = true;

    public LoadMoreScrollListener(int threshold) {
        this.threshold = threshold;
    }

    public abstract void loadMore();

    /** The pending page arrived; hasMore tells whether another one may be asked for. */
    public void loadDone(boolean hasMore) {
        this.loading = false;
        this.hasMore = hasMore;
    }

    /** The pending page failed; scrolling may ask for it again. */
    public void loadError() {
        this.loading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count, so layout passes with dy 0 never trigger a request.
        if (loading || !hasMore || dy <= 0) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids work too; other managers never
        // trigger.
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // For example, with 20 items and threshold 5, the request fires once item 14 is visible.
        if (last >= layoutManager.getItemCount() - 1 - threshold) {
            // Set before loadMore, so a loadDone called synchronously inside it is not
            // overwritten.
            loading = true;
            loadMore();
        }
    }
}
