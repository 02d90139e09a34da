// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// serves: no crash reports are sent; a recorded exception is only logged.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import timber.log.Timber;

public class FirebaseCrashlytics {

    /** The instance the default FirebaseApp holds, as the SDK's getInstance(). */
    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    /** Records a non-fatal exception; with no reporting service it goes to the log. */
    public void recordException(Throwable throwable) {
        Timber.w(throwable, "non-fatal exception");
    }

    // whether collection is on; null follows the app's default, as in the SDK
    private Boolean collectionEnabled;

    /** Turns collection on or off; with no reporting service it only changes this flag. */
    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
        // The flag is held in memory only, whereas the SDK also stores this setting so that it
        // holds across launches.
        this.collectionEnabled = enabled;
    }
}
