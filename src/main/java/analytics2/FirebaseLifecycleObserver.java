/*
 * A lifecycle observer that holds one tracker and reacts only to onStart, where it passes the
 * tracker to a static send method. Every other lifecycle event uses the empty defaults.
 */
package analytics2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the process (ProcessLifecycleOwner) while the Firebase provider is enabled: each time the
 * app comes to the foreground, the Tracker's custom properties are sent again to Firebase as user
 * properties, so the session that starts carries their current values.
 */
public final class FirebaseLifecycleObserver implements DefaultLifecycleObserver {
    public final FirebaseTracker tracker;

    public FirebaseLifecycleObserver(FirebaseTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        FirebaseTracker.sendPendingProperties(this.tracker);
    }
}
