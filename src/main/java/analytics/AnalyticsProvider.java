/*
 * Contract for an analytics backend that is set up with a context, reports its enabled state, and
 * tracks events and pages.
 */
package analytics;

import android.content.Context;

import tracking.ListPage;

public interface AnalyticsProvider {
    boolean isEnabled();
    AnalyticsProvider setup(Context context);
    void trackEvent(String str, String str2, String str3, String str4, ListPage listPage);
    void trackPage(ListPage listPage);
}
