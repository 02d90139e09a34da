/*
 * Sends a throwable to Timber at error level, with where as its message; nothing else is recorded.
 */
package logging;

import timber.log.Timber;

/**
 * Logs a caught failure with the place it was caught in, through Timber (written only where a
 * tree is planted, the debug builds).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable, String where) {
        Timber.e(throwable, where);
    }
}
