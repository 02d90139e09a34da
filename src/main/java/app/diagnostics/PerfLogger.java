/*
 * A process-wide logger that writes to the Android log under the "FirebasePerformance" tag at
 * debug, info, warn and error level, but only while its enabled flag is true. The flag starts
 * false. getInstance hands out the single instance through double-checked locking on a volatile
 * field, and the constructor obtains the shared AppUtils instance under a lock on AppUtils.class.
 * Format methods use Locale.ENGLISH, so digits and separators do not vary with the device locale.
 */
package app.diagnostics;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public final class PerfLogger {
    /**
     * volatile ensures that threads reading the field outside the synchronized block see a fully
     * constructed instance.
     */
    public static volatile PerfLogger instance = null;
    /**
     * While enabled is false, every method returns without formatting or logging.
     */
    public boolean enabled = false;
    public final AppUtils utils;

    public PerfLogger() {
        AppUtils shared;
        synchronized (AppUtils.class) {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            shared = AppUtils.instance;
        }
        utils = shared;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String s) {
        if (enabled) {
            Objects.requireNonNull(utils);
            Log.d("FirebasePerformance", s);
        }
    }

    public final void debugFormat(String s, Object... args) {
        if (enabled) {
            // A format string that doesn't match its args makes String.format throw
            // IllegalFormatException, but only while logging is enabled.
            String message = String.format(Locale.ENGLISH, s, args);
            Objects.requireNonNull(utils);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void errorFormat(String s, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, s, args);
            Objects.requireNonNull(utils);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String s, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, s, args);
            Objects.requireNonNull(utils);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void warn(String s) {
        if (enabled) {
            Objects.requireNonNull(utils);
            Log.w("FirebasePerformance", s);
        }
    }

    public final void warnFormat(String s, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, s, args);
            Objects.requireNonNull(utils);
            Log.w("FirebasePerformance", message);
        }
    }
}
