/*
 * Renders a mixed feed of section titles, news cells and action buttons with a diffing
 * ListAdapter. Each FeedItem carries its layout resource, which serves as the view type.
 * onCreateViewHolder inflates that layout and picks the holder class from it. onBindViewHolder
 * checks both the view type and the item's class before casting. FeedDiffCallback decides which
 * rows changed when a new list is submitted.
 */
package app.decor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.telsanex.capital.R;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;
import ui.holder.ActionButtonHolder;
import ui.holder.NewsItemHolder;
import ui.holder.TextViewHolder;
import app.ui2.NewsItemListener;

public class FeedAdapter extends ListAdapter<FeedItem, BoundViewHolder> {

    public final LayoutInflater layoutInflater;
    public final NewsItemListener clickListener;

    public FeedAdapter(LayoutInflater layoutInflater, NewsItemListener listener) {
        // The shared diff callback compares old and new lists on submit, so only changed rows are
        // rebound.
        super(FeedDiffCallback.instance);
        AppUtils.checkParameterNotNull(listener, "listener");
        this.layoutInflater = layoutInflater;
        this.clickListener = listener;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the item's layout id, so the two news layouts (with and without a picture)
        // become separate view types.
        return ((FeedItem) getItem(i)).layoutRes;
    }

    @NonNull
    @Override
    public final BoundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        // viewType is a layout resource id, as returned by getItemViewType above.
        View view = layoutInflater.inflate(viewType, viewGroup, false);
        final BoundViewHolder holder;
        // A title layout gets a TextViewHolder; both news layouts share NewsItemHolder with the
        // click listener; any other layout falls through to ActionButtonHolder.
        if (viewType == R.layout.cell_section_title) {
            AppUtils.checkNotNullNamed(view, "view");
            holder = new TextViewHolder(view);
        } else if (viewType == R.layout.cell_news_item_small
                || viewType == R.layout.cell_news_item_no_img) {
            AppUtils.checkNotNullNamed(view, "view");
            holder = new NewsItemHolder(view, clickListener);
        } else {
            AppUtils.checkNotNullNamed(view, "view");
            holder = new ActionButtonHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BoundViewHolder boundViewHolder, int position) {
        FeedItem item = getItem(position);

        // Each branch binds only when the item class matches the holder's type; on a mismatch the
        // holder is left unbound rather than cast wrongly.
        if (boundViewHolder.getItemViewType() == R.layout.cell_section_title) {
            if (item instanceof FeedItem.SectionTitle) {
                ((TextViewHolder) boundViewHolder).bind(item);
            }
        } else if (boundViewHolder.getItemViewType() == R.layout.cell_section_button) {
            if (item instanceof FeedItem.ButtonCell) {
                ((ActionButtonHolder) boundViewHolder).bind(item);
            }
        } else {
            if (item instanceof FeedItem.NewsCell) {
                ((NewsItemHolder) boundViewHolder).bind(item);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        FeedItem item = getItem(position);
        // Only news cells have a stable id; titles and buttons all report -1.
        return item instanceof FeedItem.NewsCell
                ? ((FeedItem.NewsCell) item).news.getId()
                : -1;
    }
}
