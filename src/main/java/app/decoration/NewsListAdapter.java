/*
 * Shows a non-paged list of news items in a RecyclerView and diffs updates with NewsDiffCallback.
 * Rows are inflated from the layout given at construction. Each row is wrapped in a holder that
 * forwards actions to the shared-element listener, with no tag.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;

import navigation.SharedElementNewsActions;

import news.ui.NewsItemViewHolder;

public final class NewsListAdapter extends ListAdapter {
    public final LayoutInflater layoutInflater;

    public final int layoutId;
    public final SharedElementNewsActions listener;

    public NewsListAdapter(@NonNull Context context,
                           int layout,
                           @NonNull SharedElementNewsActions listener) {
        super(NewsDiffCallback.INSTANCE);
        this.layoutId = layout;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
        // Stable ids let RecyclerView keep views and animations tied to items across updates, so
        // getItemId must return a unique value for each item.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's local id, not apiId, so these ids must stay unique within the list.
        return ((NewsItem) getItem(position)).getId();
    }

    @Override
    public int getItemViewType(int position) {
        final NewsItem item = (NewsItem) getItem(position);
        // The view type is a layout id, chosen by whether the item's picture is valid.
        return item.isValidPicture() ? R.layout.cell_news_item_small : R.layout.cell_news_item_no_img;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");
        View view = layoutInflater.inflate(layoutId, parent, false);
        AppUtils.checkNotNullNamed(view, "layoutInflater.inflate(layoutId, parent, false)");
        return new NewsItemViewHolder(view, listener, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                  int position) {
        ((BoundViewHolder) holder).bind(getItem(position));
    }
}
