/*
 * Adds to NewsActions an item callback that also receives view-and-name pairs for transitions.
 */
package navigation;

import android.view.View;

import com.telsanex.data.model.news.NewsItem;

import androidx.core.util.Pair;
public interface SharedElementNewsActions extends NewsActions {

    void onNewsItemWithTransitions(Pair<View, String>[] elements, NewsItem item);

}
