package navigation;

import android.view.View;

import com.telsanex.data.model.news.NewsItem;

import q0.c_2;

public interface SharedElementNewsActions extends NewsActions {

    /**
     * Variant of onNewsItem that also receives View and String pairs for transitions.
     */
    void onNewsItemWithTransitions(c_2<View, String>[] elements, NewsItem item);

}
