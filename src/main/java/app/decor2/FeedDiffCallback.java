/*
 * Tells the feed's ListAdapter which old and new FeedItems are the same row and whether that row
 * must be redrawn. Identity is checked first: news cells are matched by API id, and all other
 * cells are matched by layout. Only rows matched this way are then compared field by field.
 */
package app.decor2;

import androidx.recyclerview.widget.DiffUtil;

import com.telsanex.data.model.news.NewsItem;

import app.diagnostics.AppUtils;

public class FeedDiffCallback extends DiffUtil.ItemCallback<FeedItem> {

    /**
     * The callback keeps no state, so one shared instance serves every adapter.
     */
    public static final FeedDiffCallback instance = new FeedDiffCallback();

    // Compares what the two cells display.
    @Override
    public final boolean areContentsTheSame(FeedItem oldItem, FeedItem newItem) {
        AppUtils.checkParameterNotNull(oldItem, "oldItem");
        AppUtils.checkParameterNotNull(newItem, "newItem");
        if (oldItem instanceof FeedItem.NewsCell
                && newItem instanceof FeedItem.NewsCell) {
            NewsItem oldNews = ((FeedItem.NewsCell) oldItem).news;
            NewsItem newNews = ((FeedItem.NewsCell) newItem).news;
            AppUtils.checkParameterNotNull(oldNews, "oldItem");
            AppUtils.checkParameterNotNull(newNews, "newItem");
            // Only the fields a news cell shows are compared. For example, the same article whose
            // saved flag flips from false to true is the same item with different contents, so its
            // row is rebound in place.
            return AppUtils.equalsNullSafe(oldNews.getReadingTime(), newNews.getReadingTime())
                    && AppUtils.equalsNullSafe(oldNews.getTitle(), newNews.getTitle())
                    && oldNews.isSamePicture(newNews)
                    && oldNews.isSaved() == newNews.isSaved();
        } else if (oldItem instanceof FeedItem.ButtonCell
                && newItem instanceof FeedItem.ButtonCell) {
            // onClick is compared by reference, so a button given a newly created listener counts
            // as changed even when the text is the same.
            return ((FeedItem.ButtonCell) oldItem).textRes == ((FeedItem.ButtonCell) newItem).textRes
                    && ((FeedItem.ButtonCell) oldItem).onClick == ((FeedItem.ButtonCell) newItem).onClick;
        } else if (oldItem instanceof FeedItem.SectionTitle
                && newItem instanceof FeedItem.SectionTitle) {
            // Any two section titles pass areItemsTheSame because they share a layout, so the
            // title resource decides here whether the row is redrawn.
            return ((FeedItem.SectionTitle) oldItem).titleRes == ((FeedItem.SectionTitle) newItem).titleRes;
        } else {
            // Cells of different kinds never have equal contents.
            return false;
        }
    }

    // Compares the identity of the two cells: the news id, else the cell type.
    @Override
    public final boolean areItemsTheSame(FeedItem oldItem, FeedItem newItem) {
        AppUtils.checkParameterNotNull(oldItem, "oldItem");
        AppUtils.checkParameterNotNull(newItem, "newItem");
        if (oldItem instanceof FeedItem.NewsCell
                && newItem instanceof FeedItem.NewsCell) {
            NewsItem oldNews = ((FeedItem.NewsCell) oldItem).news;
            NewsItem newNews = ((FeedItem.NewsCell) newItem).news;
            AppUtils.checkParameterNotNull(oldNews, "oldItem");
            AppUtils.checkParameterNotNull(newNews, "newItem");
            // Compares API ids, not the local id used by getItemId, so an article keeps its row
            // across refreshes even if its picture state changes its layout.
            return AppUtils.equalsNullSafe(oldNews.getApiId(), newNews.getApiId());
        } else {
            // Non-news cells match on layout alone, so two buttons or two titles are treated as
            // the same row.
            return oldItem.layoutRes == newItem.layoutRes;
        }
    }
}
