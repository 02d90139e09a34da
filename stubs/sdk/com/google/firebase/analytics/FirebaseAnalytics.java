// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// serves: nothing is collected or sent; events and user properties only go to the debug log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /** The single instance of the app, as the SDK's getInstance(context). */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // The flag is held in memory only, so it is back to on at each launch, whereas the SDK
        // keeps this setting across launches.
        collectionEnabled = enabled;
    }

    /** Clears the analytics data of the device; the stand-in holds none. */
    public void resetAnalyticsData() {
    }

    public void setUserProperty(String name, String value) {
        if (collectionEnabled) {
            Timber.d("firebase user property %s = %s", name, value);
        }
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Timber.d("firebase event %s %s", name, params);
        }
    }
}
