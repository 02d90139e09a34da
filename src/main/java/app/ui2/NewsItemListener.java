/*
 * Adds a click callback for a news item that carries shared-element view pairs and the item's
 * position.
 */
package app.ui2;

import android.view.View;

import com.telsanex.data.model.news.NewsItem;

import navigation.NewsActions;

public interface NewsItemListener extends NewsActions {
    void onNewsItemClick(androidx.core.util.Pair<View, String>[] sharedElements, NewsItem item, int position);
}
