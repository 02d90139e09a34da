/*
 * Declares only abstract getters and holds no state; each implementation supplies the names, path,
 * category, referrer and readiness. Because the context is held through a soft reference, it can
 * be collected under memory pressure, so a reader may find it cleared.
 */
package tracking;

import android.content.Context;

import java.lang.ref.SoftReference;

/**
 * A tracked screen (page) as the analytics trackers see it: its names, path and the context it was
 * shown in. AnalyticsTracker.trackHit and the providers' trackPage/trackEvent receive it;
 * app.analytics.ScreenTrackingParams is the implementation the screens build.
 */
public abstract class ListPage {

    public abstract String getScreenName();

    public abstract String getTitle();

    public abstract String getPath();

    public abstract String getCategory();

    public abstract String getReferrer();

    public abstract boolean isReady();

    /** The context the screen was shown in, held softly; the trackers read resources from it. */
    public abstract SoftReference<Context> getContextReference();
}
