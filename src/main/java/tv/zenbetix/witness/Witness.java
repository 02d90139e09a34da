// Stand-in for the in-house analytics SDK "tv.zenbetix.witness" (Witness), which no registry
// serves. Page views and events are only logged (no network).
package tv.zenbetix.witness;

import android.util.Log;


import tv.zenbetix.witness.model.screen.TrackedScreen;

/**
 * Static entry points only. Every call writes one debug log line under the Witness tag.
 */
public final class Witness {

    private static final String TAG = "Witness";

    private Witness() {
    }

    /** A page view. */
    public static void track(TrackedScreen screen) {
        // The screen title is not written, only the name and path.
        Log.d(TAG, "page " + screen.getName() + " " + screen.getPath());
    }

    /** An event (category, action, label) on a screen. */
    public static void event(TrackedScreen screen, String category, String action, String label, String extra) {
        // extra is accepted but not written to the log.
        Log.d(TAG, "event " + category + "/" + action + "/" + label + " on " + screen.getPath());
    }
}
