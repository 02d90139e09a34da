/*
 * Displays one news item in a list cell and forwards the cell's clicks to a
 * SharedElementNewsActions listener. The constructor looks up the views once and attaches
 * listeners that read whichever item is bound when the click happens. onItemChanged takes the
 * previous and the new item and refreshes the title, picture, reading time, tag button, media icon
 * and bookmark state. The picture, media icon and category views may be absent from the layout and
 * are then skipped, while the title, reading time and bookmark views are required.
 */
package news.ui;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Pair;
import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import images.PictureLoader;

import navigation.SharedElementNewsActions;

import extensions.ViewExtensionsKt;

import kotlin.text.StringsKt;

public final class NewsItemViewHolder extends BoundViewHolder<NewsItem> {

    public final SharedElementNewsActions clickListener;
    /**
     * Not final; onItemChanged reads it on every bind to decide whether the category button is
     * clickable.
     */
    public Tag tag;
    public final ImageView pictureView;
    public final ImageView mediaIndicatorView;
    public final TextView titleView;
    public final TextView readingDurationView;
    public final MaterialButton bookmarkButton;
    public final Button categoryButton;

    public static final int VIEW_TYPE_NEWS = 0;

    @Override
    public final void onItemChanged(NewsItem oldItem, NewsItem item) {
        CharSequence text;
        // A null item leaves the views showing whatever they held before.
        if (item == null) return;
        TextView title = this.titleView;
        // A premium title is prefixed with a placeholder word, and an image span then draws a star
        // over that word, so the star appears before the title.
        if (item.isPremium()) {
            int size;
            // Example: the title "Markets" becomes "drawable Markets"; the span covers indexes 0
            // to 8, the length of "drawable", and the space after it separates the star from the
            // text.
            SpannableString spannableString = new SpannableString("drawable " + item.getTitle());
            text = spannableString;
            TextView it = title;
            Context ctx = it.getContext();
            // ascent() is negative above the baseline, so negating it and adding descent gives the
            // full text height; for example, ascent -30 and descent 8 give a 38-pixel square icon.
            float ascent = -it.getPaint().ascent();
            float font = it.getPaint().descent();
            //get the right icon size regarding text size
            size = (int) (font + ascent);
            Drawable imageDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_yellow_star);
            // A missing drawable fails here instead of producing an empty span.
            AppUtils.checkNotNull(imageDrawable);
            Drawable imageDrawable2 = imageDrawable;
            Drawable imageDrawable3 = imageDrawable2;
            imageDrawable2.setBounds(0, 0, size, size);
            spannableString.setSpan(new ImageSpan(imageDrawable3, 1), 0, "drawable".length(), 33);
        } else {
            text = item.getTitle();
        }
        title.setText(text);
        ImageView imageView = this.pictureView;
        // The picture is reloaded only when it differs from the previous item's, so rebinding the
        // same picture triggers no new load.
        if (imageView != null && !item.isSamePicture(oldItem)) {
            PictureLoader.load(imageView, item, null, 6);
        }
        NewsItem newsItem = item;
        int duration = newsItem.readingDuration();
        // Example: a duration of 0 hides the label, while 4 shows the reading_duration string
        // formatted with 4.
        if (duration > 0) {
            ViewExtensionsKt.show(this.readingDurationView);
            this.readingDurationView.setText(this.itemView.getContext().getString(R.string.reading_duration, Integer.valueOf(duration)));
        } else {
            ViewExtensionsKt.hide(this.readingDurationView);
        }
        Button button = categoryButton;
        if (button != null) {
            String tagName = newsItem.getTagName();
            // A blank or missing tag name hides the button. Otherwise the button is shown with the
            // name, and its clickability comes from comparing the holder tag's slug (null when
            // there is no tag) with the item's slug: when they match, the button is not clickable.
            if (tagName != null && !StringsKt.isBlank(tagName)) {
                Tag tag = this.tag;
                button.setClickable(!AppUtils.equalsNullSafe(tag != null ? tag.getSlug() : null, newsItem.getTagSlug()));
                ViewExtensionsKt.show(button);
                button.setText(newsItem.getTagName());
            } else {
                ViewExtensionsKt.hide(button);
            }
        }
        ImageView imageView2 = this.mediaIndicatorView;
        if (imageView2 != null) {
            // Video takes precedence: an item with both videos and a slideshow shows the video
            // icon. With neither, the icon goes through invisible instead of the hide used
            // elsewhere.
            if (item.getVideoCount() > 0) {
                ViewExtensionsKt.show(imageView2);
                imageView2.setImageResource(R.drawable.ic_video);
            } else if (TextUtils.isEmpty(item.getSlideshowUrl())) {
                ViewExtensionsKt.invisible(imageView2);
            } else {
                ViewExtensionsKt.show(imageView2);
                imageView2.setImageResource(R.drawable.ic_slideshow);
            }
        }
        // Checked and activated are set from the saved flag on every bind, so a recycled holder
        // never keeps the previous item's bookmark state.
        this.bookmarkButton.setChecked(item.isSaved());
        this.bookmarkButton.setActivated(item.isSaved());
    }

    public NewsItemViewHolder(View view, SharedElementNewsActions listener, Tag tag) {
        super(view);
        AppUtils.checkParameterNotNull(listener, "listener");
        this.clickListener = listener;
        this.tag = tag;
        // findViewById may return null for these optional views; the field is then null, and every
        // use of it below is guarded.
        this.pictureView = (ImageView) view.findViewById(R.id.newsPictureIV);
        this.mediaIndicatorView = (ImageView) view.findViewById(R.id.mediaIndicatorIV);
        View findViewById = view.findViewById(R.id.titleTV);
        // The title, reading time and bookmark views are required, and a missing one fails
        // construction.
        AppUtils.checkNotNullNamed(findViewById, "view.findViewById(R.id.titleTV)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.readingDurationTV);
        AppUtils.checkNotNullNamed(findViewById2, "view.findViewById(R.id.readingDurationTV)");
        this.readingDurationView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.bookmarkActionBtn);
        AppUtils.checkNotNullNamed(findViewById3, "view.findViewById(R.id.bookmarkActionBtn)");
        this.bookmarkButton = (MaterialButton) findViewById3;
        this.categoryButton = (Button) view.findViewById(R.id.categoryBtn);
        View view3 = this.itemView;
        // Listeners are attached once per holder, not per bind. The category listener is set only
        // when that button exists.
        // A click on an unbound holder is ignored. The picture, when the layout has one, is the
        // shared element, named by its URL ("imageView" for items without one).
        view3.setOnClickListener(v -> {
            NewsItem newsItem = this.item;
            if (newsItem != null) {
                ImageView picture = this.pictureView;
                String transitionName = newsItem.getPicUrl() == null ? "imageView" : newsItem.getPicUrl();
                // Without a picture view, an empty array is passed, so the listener receives no
                // shared elements.
                Pair<View, String>[] sharedElements = picture == null ? new Pair[0] : new Pair[]{new Pair<View, String>(picture, transitionName)};
                this.clickListener.onNewsItemWithTransitions(sharedElements, newsItem);
            }
        });
        // The bookmark button toggles the saved state of the bound item.
        this.bookmarkButton.setOnClickListener(v -> {
            if (this.item != null) {
                // this.item is read at click time, so the item bound at that moment is the one
                // sent.
                this.clickListener.onNewsItem(this.item);
            }
        });
        Button button = this.categoryButton;
        if (button != null) {
            // Opens the news of the item's tag; an item without a tag ignores the click.
            button.setOnClickListener(v -> {
                NewsItem newsItem = this.item;
                if (newsItem != null && newsItem.getTag() != null) {
                    this.clickListener.onTagSelected(newsItem.getTag());
                }
            });
        }
    }
}
