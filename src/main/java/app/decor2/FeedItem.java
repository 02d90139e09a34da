/*
 * Defines the closed set of feed rows: section title, news cell and button cell. Each row fixes
 * its layout resource at construction. The adapter uses that resource as its view type, and the
 * diff callback uses it as the identity of rows that are not news.
 */
package app.decor2;

import android.view.View;

import androidx.annotation.NonNull;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;

import app.diagnostics.AppUtils;

public abstract class FeedItem {

    /**
     * Layout resource id, used as both the inflated layout and the RecyclerView view type.
     */
    public final int layoutRes;

    public FeedItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public static final class SectionTitle extends FeedItem {

        public final int titleRes;

        public SectionTitle(int titleRes) {
            super(R.layout.cell_section_title);
            this.titleRes = titleRes;
        }
    }

    public static final class NewsCell extends FeedItem {

        public final @NonNull NewsItem news;
        public final int position;

        public NewsCell(@NonNull NewsItem news, int position) {
            // The layout depends on the news item: with a valid picture it uses the small layout
            // with an image, otherwise the layout without one.
            super(news.isValidPicture()
                    ? R.layout.cell_news_item_small
                    : R.layout.cell_news_item_no_img);
            AppUtils.checkParameterNotNull(news, "news");
            this.news = news;
            this.position = position;
        }
    }

    public static final class ButtonCell extends FeedItem {

        public final int textRes;
        /**
         * Kept as the exact object passed in, because the diff callback compares listeners by
         * reference.
         */
        public final View.OnClickListener onClick;

        public ButtonCell(int textRes, View.OnClickListener onClick) {
            super(R.layout.cell_section_button);
            this.textRes = textRes;
            this.onClick = onClick;
        }
    }
}
