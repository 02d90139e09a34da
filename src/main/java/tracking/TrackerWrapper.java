/*
 * Both track methods return at once unless isEnabled; otherwise they build a GA hit, add the
 * custom dimensions and send it. trackPage sets the tracker's screen name before sending a screen
 * view, so that name stays on the tracker for later hits, while trackEvent sends category, action
 * and label. Custom dimensions come from the shared Tracker's buildCustomProps for the page's
 * context, with each SparseArray key used as the dimension index.
 */
package tracking;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.ref.SoftReference;
import java.util.Map;

import analytics.BaseAnalyticsProvider;
import props.ConsentEntry;

/**
 * The Google Analytics provider of the app's Tracker, built by AnalyticsTrackerInitializer around
 * the GA tracker of the property R.string.gan_ua. Once enabled (consent), each page is sent as a
 * screen view and each event as an event hit; the Tracker's custom properties go with every hit as
 * custom dimensions, their slot number being the dimension index.
 */
public final class TrackerWrapper extends BaseAnalyticsProvider {
    public final Tracker tracker;
    /**
     * An empty array, so this provider names no vendor keys of its own.
     */
    public final String[] keys = new String[0];

    public TrackerWrapper(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final String[] getKeys() {
        return this.keys;
    }

    @Override
    public final void trackPage(ListPage page) {
        if (!isEnabled()) {
            return;
        }
        this.tracker.setScreenName(page.getScreenName());
        HitBuilders.ScreenViewBuilder hit = new HitBuilders.ScreenViewBuilder();
        addCustomDimensions(hit, page);
        this.tracker.send(hit.build());
    }

    /**
     * The value argument is not put on the hit.
     */
    @Override
    public final void trackEvent(String category, String action, String label, String value, ListPage page) {
        if (!isEnabled()) {
            return;
        }
        HitBuilders.EventBuilder hit = new HitBuilders.EventBuilder(category, action).setLabel(label);
        addCustomDimensions(hit, page);
        Map<String, String> params = hit.build();
        this.tracker.send(params);
    }

    /** Adds the Tracker's custom properties, read for the page's context when it has one. */
    private static void addCustomDimensions(HitBuilders.ScreenViewBuilder hit, ListPage page) {
        SparseArray<ConsentEntry> props = provider.state.Tracker.INSTANCE.buildCustomProps(contextOf(page));
        // Walks the SparseArray by position: keyAt gives the dimension index, and valueAt gives
        // the entry whose value is sent.
        for (int i = 0; i < props.size(); i++) {
            hit.setCustomDimension(props.keyAt(i), props.valueAt(i).value);
        }
    }

    private static void addCustomDimensions(HitBuilders.EventBuilder hit, ListPage page) {
        SparseArray<ConsentEntry> props = provider.state.Tracker.INSTANCE.buildCustomProps(contextOf(page));
        for (int i = 0; i < props.size(); i++) {
            hit.setCustomDimension(props.keyAt(i), props.valueAt(i).value);
        }
    }

    private static Context contextOf(ListPage page) {
        // A null page, or a null or cleared reference, gives a null context, which is passed on to
        // buildCustomProps as is.
        SoftReference<Context> reference = page == null ? null : page.getContextReference();
        return reference == null ? null : reference.get();
    }

    @Override
    public final String toString() {
        return "GoogleAnalytics";
    }
}
