/*
 * Shows paged news items and picks each row's layout from the caller's size-to-layout map, based
 * on whether the item has a valid picture. The chosen layout id also serves as the view type, and
 * onCreateViewHolder inflates it directly. Each holder receives the listener and the optional tag.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import java.util.Map;

import navigation.SharedElementNewsActions;

import news.ui.NewsItemViewHolder;

import androidx.paging.PagingDataAdapter;

public final class TagNewsAdapter extends PagingDataAdapter {
    public final LayoutInflater layoutInflater;

    /**
     * Maps each CellSize to a layout resource id. A size missing from the map falls back to
     * cell_news_item_small.
     */
    public final Map<CellSize, Integer> layouts;
    public final SharedElementNewsActions listener;
    public final Tag tag;

    public TagNewsAdapter(@NonNull Context context,
                          @NonNull Map<CellSize, Integer> layouts,
                          @NonNull SharedElementNewsActions listener,
                          @Nullable Tag tag) {
        super(NewsDiffCallback.INSTANCE);
        AppUtils.checkParameterNotNull(listener, "listener");
        this.layouts = layouts;
        this.listener = listener;
        this.tag = tag;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The paging adapter can return null for a placeholder item that is not yet loaded; a null
        // item takes the SMALL_NO_PIC entry.
        NewsItem item = (NewsItem) getItem(position);
        // Example: an item with a valid picture and a map that holds only SMALL_NO_PIC falls back
        // to cell_news_item_small.
        return layouts.getOrDefault(
                item != null && item.isValidPicture() ? CellSize.SMALL : CellSize.SMALL_NO_PIC,
                R.layout.cell_news_item_small);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                  int position) {
        ((BoundViewHolder) holder).bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");
        // viewType is the layout id returned by getItemViewType, so it must be a real layout
        // resource.
        View view = layoutInflater.inflate(viewType,
                parent,
                false);
        AppUtils.checkNotNullNamed(view, "layoutInflater.inflate(\n\u2026      false\n            )");
        return new NewsItemViewHolder(view, listener, tag);
    }
}
