/*
 * View binding for the article cell of the news detail. bind looks up each required child of the
 * root by id, fails on the first one missing, and wraps the views it finds in typed fields. The
 * paywall subtree is bound through its own PaywallBinding, and the root itself has to be the
 * cell's LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telsanex.capital.R;

/** The article cell of the news detail (layout cell_news_detail, NewsDetailViewHolder). */
public final class NewsDetailBinding implements ViewBinding {
    /**
     * All fields are final and set once by the private constructor, so a binding always holds the
     * views of one inflated cell.
     */
    public final LinearLayout root;
    public final ImageView newsPictureIV;
    public final FrameLayout videoContainerFL;
    public final ImageButton playVideoBtn;
    public final TextView newsCreditTV;
    public final TextView titleTV;
    public final TextView newsAuthorTV;
    public final TextView publicationDateTV;
    public final TextView readingDurationTV;
    public final TextView newsHeaderTV;
    public final WebView newsBodyWV;
    public final LinearLayout premiumContent;
    /**
     * A nested binding rather than a view; its own bind decides which children the paywall layout
     * must contain.
     */
    public final PaywallBinding viewPaywall;
    public final FlexboxLayout tagsContainerFL;

    private NewsDetailBinding(LinearLayout root, ImageView newsPictureIV, FrameLayout videoContainerFL,
                              ImageButton playVideoBtn, TextView newsCreditTV, TextView titleTV,
                              TextView newsAuthorTV, TextView publicationDateTV, TextView readingDurationTV,
                              TextView newsHeaderTV, WebView newsBodyWV, LinearLayout premiumContent,
                              PaywallBinding viewPaywall, FlexboxLayout tagsContainerFL) {
        this.root = root;
        this.newsPictureIV = newsPictureIV;
        this.videoContainerFL = videoContainerFL;
        this.playVideoBtn = playVideoBtn;
        this.newsCreditTV = newsCreditTV;
        this.titleTV = titleTV;
        this.newsAuthorTV = newsAuthorTV;
        this.publicationDateTV = publicationDateTV;
        this.readingDurationTV = readingDurationTV;
        this.newsHeaderTV = newsHeaderTV;
        this.newsBodyWV = newsBodyWV;
        this.premiumContent = premiumContent;
        this.viewPaywall = viewPaywall;
        this.tagsContainerFL = tagsContainerFL;
    }

    @Override
    public LinearLayout getRoot() {
        // The narrowed return type gives callers the LinearLayout without a cast.
        return root;
    }

    public static NewsDetailBinding bind(View view) {
        // Constructor arguments are read from views in the order of these ids, so inserting an id
        // shifts every later index. For example, viewPaywall is ids[11] and therefore views[11].
        int[] ids = {R.id.newsPictureIV, R.id.videoContainerFL, R.id.playVideoBtn, R.id.newsCreditTV, R.id.titleTV,
                R.id.newsAuthorTV, R.id.publicationDateTV, R.id.readingDurationTV, R.id.newsHeaderTV,
                R.id.newsBodyWV, R.id.premiumContent, R.id.viewPaywall, R.id.tagsContainerFL};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The lookup stops at the first id that is not found, and the message names only that
            // id's resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Types are checked only by these casts, so a view of another type under one of the ids
        // throws ClassCastException here, as does a root that is not a LinearLayout.
        return new NewsDetailBinding((LinearLayout) view, (ImageView) views[0], (FrameLayout) views[1],
                (ImageButton) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (WebView) views[9],
                (LinearLayout) views[10], PaywallBinding.bind(views[11]), (FlexboxLayout) views[12]);
    }
}
