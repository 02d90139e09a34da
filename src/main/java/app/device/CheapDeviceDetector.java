/*
 * Asks the system activity service whether the device is flagged as low on RAM. A missing service
 * yields false rather than an exception.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells whether the app runs on a low-end device (the "cheap_device" property the analytics
 * tracker sends at start): one that the system itself flags as low on memory.
 */
public final class CheapDeviceDetector {
    private CheapDeviceDetector() {
    }

    public static boolean isCheapDevice(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice();
    }
}
