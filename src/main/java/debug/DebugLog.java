/*
 * Forwards login-screen messages to Timber's debug and error levels.
 */
package debug;

import timber.log.Timber;

/**
 * Debug log of the login screens, written through Timber (nothing is logged unless the app
 * plants a tree).
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void logError(Throwable error, String message) {
        // The throwable is passed on so its stack trace is logged with the message.
        Timber.e(error, message);
    }
}
