/*
 * Shows a whole list of news items as a single RecyclerView cell. When the list is non-empty the
 * adapter reports one item. It inflates the cell_edito layout into an EditoViewHolder wired to the
 * listener, then binds the entire list to that one holder.
 */
package app.decor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.diagnostics.AppUtils;
import ui.holder.EditoViewHolder;
import app.ui2.NewsItemListener;

public final class EditoAdapter extends RecyclerView.Adapter {

    public final LayoutInflater layoutInflater;
    public final NewsItemListener listener;
    /**
     * Assigned from outside with no notify call here, so whoever sets it must refresh the adapter;
     * null and empty are treated alike.
     */
    public List<NewsItem> items;

    public EditoAdapter(LayoutInflater layoutInflater, NewsItemListener listener) {
        AppUtils.checkParameterNotNull(listener, "listener");
        this.layoutInflater = layoutInflater;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<NewsItem> list = items;
        // XOR with true inverts the emptiness test, so three news items give 1 and a null or empty
        // list gives 0: never more than one cell.
        return (list == null || list.isEmpty()) ^ true ? 1 : 0;
    }

    @Override
    public final long getItemId(int i) {
        List<NewsItem> list = items;
        // The single cell takes its id from the first news item, so a new list starting with the
        // same item keeps the same id; with no items the id is -1.
        NewsItem newsItem = list == null ? null : (NewsItem) CollectionsKt.firstOrNull(list);
        return newsItem == null ? -1 : newsItem.getId();
    }

    @Override
    public final int getItemViewType(int i) {
        // The layout resource doubles as the view type, which lets onCreateViewHolder inflate it
        // directly.
        return R.layout.cell_edito;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(i, viewGroup, false);
        AppUtils.checkNotNullNamed(inflate, "layoutInflater.inflate(viewType, parent, false)");
        return new EditoViewHolder(inflate, listener);
    }

    /**
     * The holder receives the full list, not one element, since a single cell stands for all
     * items.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((EditoViewHolder) holder).bind(items);

    }

}
