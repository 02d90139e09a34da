/*
 * Recycler cell for a news card. Binding is delegated to a NewsItemViewHolder that receives this
 * holder as its action callback, and each action it raises is forwarded to the NewsItemListener.
 */
package ui.holder;

import android.view.View;

import app.common.BoundViewHolder;
import app.decor2.FeedItem;
import app.diagnostics.AppUtils;
import androidx.core.util.Pair;
import app.ui2.NewsItemListener;

import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import navigation.SharedElementNewsActions;

import news.ui.NewsItemViewHolder;

public final class NewsItemHolder extends BoundViewHolder implements SharedElementNewsActions {

    public final NewsItemListener listener;

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        // A null newItem binds null, so cardBinder is asked to show an empty card instead of being
        // skipped.
        cardBinder.bind(((FeedItem.NewsCell) newItem) != null ? ((FeedItem.NewsCell) newItem).news : null);
    }

    @Override
    public final void onNewsItemWithTransitions(Pair<View, String>[] array, NewsItem newsItem) {
        // Reads the currently bound item, not the one passed in, to get the list position. The
        // position is 0 when nothing is bound.
        FeedItem.NewsCell newsCell = (FeedItem.NewsCell) this.item;
        this.listener.onNewsItemClick(array, newsItem, newsCell != null ? newsCell.position : 0);
    }

    @Override
    public final void onNewsItem(NewsItem newsItem) {
        this.listener.onNewsItem(newsItem);
    }

    @Override
    public final void onTagSelected(Tag tag) {
        this.listener.onTagSelected(tag);
    }

    public final NewsItemViewHolder cardBinder;

    public NewsItemHolder(View view, NewsItemListener newsitemlistener) {
        super(view);
        AppUtils.checkParameterNotNull(newsitemlistener, "listener");
        this.listener=newsitemlistener;
        // Passing this registers the holder as the SharedElementNewsActions receiver, so card
        // clicks return through the three override methods above.
        this.cardBinder = new NewsItemViewHolder(view, this, null);
    }
}
