// Stand-in for the Adjust SDK's instance (com.adjust.sdk.AdjustInstance; the Adjust SDK is not
// served by any registry): it holds the session handler once the app has created it, and the
// actions queued before that.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdjustInstance {
    public ActivityHandler activityHandler;
    public List<Runnable> preLaunchActions = new ArrayList<>();
    /** True once the install referrers are marked as still to be sent (nothing sends them here). */
    public volatile boolean referrersToSend;

    /** False, with an error logged, while the SDK is not started; as in the SDK. */
    public boolean checkActivityHandler(String action, boolean actionSaved) {
        if (activityHandler != null) {
            return true;
        }
        if (action != null) {
            AdjustFactory.getLogger().error(actionSaved
                    ? "Adjust not initialized, but %s saved for launch"
                    : "Adjust not initialized, can't perform %s", action);
        }
        return false;
    }

    /** The SDK marks the install referrers as still to be sent, off the main thread. */
    public void setSendingReferrersAsNotSent(Context context) {
        Util.runInBackground(() -> referrersToSend = true);
    }

    public void onResume() {
        if (checkActivityHandler("onResume", false)) {
            activityHandler.onResume();
        }
    }

    public void onPause() {
        if (checkActivityHandler("onPause", false)) {
            activityHandler.onPause();
        }
    }

    /** Handed to the session handler once the SDK is started; dropped, with an error logged, before. */
    public void trackEvent(AdjustEvent event) {
        if (checkActivityHandler("trackEvent", false)) {
            activityHandler.trackEvent(event);
        }
    }
}
