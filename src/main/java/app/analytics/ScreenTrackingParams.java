/*
 * Holds the title, path and screen name of one tracked screen, and extends ListPage so it can be
 * passed to AnalyticsTracker.trackHit. The constructor records the device orientation as custom
 * dimension 1 whenever a Context is available. Category and referrer are always null, and ready
 * starts as true.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import java.lang.ref.SoftReference;

import tracking.ListPage;

/**
 * Implements the screen tracking params
 */
public final class ScreenTrackingParams extends ListPage {

    // Context used to add the "orientation" custom dimension.
    public SoftReference<Context> contextRef;
    /**
     * Stays null when no Context was available at construction. Otherwise it holds exactly one
     * entry: the orientation string at key 1.
     */
    public SparseArray<String> customDimensions;
    /**
     * Set to true by the constructor and never changed by this class, but it is public, so callers
     * may reset it.
     */
    public boolean ready;
    public String title;
    public String path;
    public String screenName;

    public ScreenTrackingParams(final String screenName, final String pageTitle,
            final String path, Context context) {

        this.screenName = screenName;
        this.title = pageTitle;
        this.path = path;
        ready = true;
        customDimensions = null;
        this.contextRef = new SoftReference<>(context);

        // Reads the reference straight back, so a null context passed in leaves customDimensions
        // null instead of failing.
        final Context ctx = contextRef.get();
        if (ctx != null) {
            final SparseArray<String> dims = new SparseArray<>();
            final int orientation = ctx.getResources().getConfiguration().orientation;
            // Only ORIENTATION_LANDSCAPE yields "landscape"; any other value, including an
            // undefined orientation, is reported as "portrait".
            String orientationStr = (orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape"
                    : "portrait");
            dims.append(1, orientationStr); // Index of dimension is set to 1
            customDimensions = dims;
        }
    }

    @Override public String toString() {
        // Category and referrer print as null, matching what getCategory and getReferrer return.
        return "{" + "screenName=" + this.screenName + ", title=" + this.title + ", path=" + this.path + ", category=" + (String) null + ", referrer=" + (String) null + ", ready=" + this.ready + ", customDimensions=" + this.customDimensions + "}";
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public SoftReference<Context> getContextReference() {
        return this.contextRef;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public String getReferrer() {
        return null;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
