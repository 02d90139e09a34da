/*
 * Callback contract for a tapped news item or a selected tag.
 */
package navigation;

import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

public interface NewsActions {

    void onNewsItem(NewsItem item);

    void onTagSelected(Tag tag);

}
