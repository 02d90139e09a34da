/*
 * A tracked page identified by its path alone. Category and referrer are null, isReady is always
 * true, and the context is held only softly.
 */
package web;

import android.content.Context;

import java.lang.ref.SoftReference;

import tracking.ListPage;

/**
 * A tracked screen known only by its path (e.g. "userlist/downloads", "cgu", "news/{title}"): the
 * path also serves as its screen name and title. The screens hand it to AnalyticsTracker.trackHit.
 */
public final class ArticleWebView extends ListPage {
    public final String path;
    /**
     * A SoftReference, so holding this object does not keep the context alive; get() may later
     * return null.
     */
    public final SoftReference<Context> contextRef;

    public ArticleWebView(String path, Context context) {
        this.path = path;
        this.contextRef = new SoftReference<>(context);
    }

    @Override
    public String getScreenName() {
        return this.path;
    }

    @Override
    public String getTitle() {
        return this.path;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getReferrer() {
        return null;
    }

    @Override
    public boolean isReady() {
        // Always true, since no data has to load before the path is known.
        return true;
    }

    @Override
    public SoftReference<Context> getContextReference() {
        return this.contextRef;
    }

    @Override
    public String toString() {
        return "ArticleWebView(path=" + this.path + ")";
    }
}
