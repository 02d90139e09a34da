/*
 * A single static check that passes the television test's answer straight through, so it is true
 * exactly when isTelevision returns true.
 */
package app.device;

import android.content.Context;

/**
 * Device checks of the login screens.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The Facebook SDK login is not used on a TV: there the sign-in screen starts the Facebook
     * device-code flow instead (FacebookCodeTvActivity).
     */
    public static boolean isFacebookDisabled(Context context) {
        return DeviceUtilsKt.isTelevision(context);
    }
}
