/*
 * Implements AnalyticsTracker by forwarding every hit and event call unchanged to the tracker
 * given to its constructor.
 */
package app.tracking.wrapper;

import app.analytics.AnalyticsTracker;

import tracking.ListPage;

public final class TrackingHelperWrapper implements AnalyticsTracker {
    /**
     * Every method calls through this delegate, so a null value passed in would throw
     * NullPointerException on first use.
     */
    public final AnalyticsTracker trackingHelper;

    @Override
    public final void trackHit(ListPage listPage) {
        this.trackingHelper.trackHit(listPage);
    }

    @Override
    public final void trackEvent(String category, String action, String eventLabel) {
        this.trackingHelper.trackEvent(category, action, eventLabel);
    }

    public TrackingHelperWrapper(AnalyticsTracker trackingHelper) {
        super();
        this.trackingHelper = trackingHelper;
    }
}
