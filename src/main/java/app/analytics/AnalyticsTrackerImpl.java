/*
 * Implements AnalyticsTracker by forwarding each call to the static Tracker. Screen hits are
 * pushed to Tracker.trackedContexts with onNext, and events go to Tracker.sendEvent.
 */
package app.analytics;

import app.diagnostics.AppUtils;

import tracking.ListPage;

import provider.state.Tracker;

public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    public AnalyticsTrackerImpl() {
    }

    @Override
    public void trackHit(final ListPage context) {
        final Tracker tracker = Tracker.INSTANCE;
        Tracker.trackedContexts.onNext(context);
    }

    @Override
    public void trackEvent(final String category, final String action, final String eventLabel) {
        // Only the label is checked. Category and action pass through as given, and the fourth
        // sendEvent argument is always null.
        AppUtils.checkParameterNotNull(eventLabel, "eventLabel");
        final Tracker tracker = Tracker.INSTANCE;
        Tracker.sendEvent(category, action, eventLabel, null);
    }
}
