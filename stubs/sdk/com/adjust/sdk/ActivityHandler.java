// Stand-in for the Adjust SDK's session handler (com.adjust.sdk.ActivityHandler; the Adjust SDK is
// not served by any registry). It keeps the configuration it was started with and whether the app
// is in the background; it tracks no session and sends nothing.
package com.adjust.sdk;

public final class ActivityHandler {
    public final AdjustConfig adjustConfig;
    private volatile boolean background = true;

    public ActivityHandler(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
        if (adjustConfig.preLaunchActions != null) {
            for (Runnable action : adjustConfig.preLaunchActions) {
                action.run();
            }
        }
    }

    public void onResume() {
        background = false;
    }

    public void onPause() {
        background = true;
    }

    public boolean isInBackground() {
        return background;
    }

    /** The SDK would queue the event for its server; this stand-in sends nothing. */
    public void trackEvent(AdjustEvent event) {
    }
}
