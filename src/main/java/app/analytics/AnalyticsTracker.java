/*
 * Reports analytics events by category, action and label, and screen hits.
 */
package app.analytics;

import tracking.ListPage;

public interface AnalyticsTracker {
    void trackEvent(final String category, final String action, final String label);
    void trackHit(final ListPage page);
}
