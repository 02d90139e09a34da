// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), which no
// registry serves: trackers send nothing; their hits only go to the debug log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** The single instance of the app, as the SDK's getInstance(context). */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        // The context is never used in this stub, whereas the SDK sets itself up from it.
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A new tracker for the given property id ("UA-..."). */
    public synchronized Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
