/*
 * Forwards each call to Timber at the matching priority: debug for log, debug and debugFormat,
 * info, warn, and error for both error overloads and exception. The logger holds no state of its
 * own, and the varargs overloads pass their arguments on for Timber to format into the message.
 */
package logging;

import timber.log.Timber;

/**
 * The app's debug log. Every entry goes to Timber, so it is written only where a tree is planted
 * (the debug builds); the callers reach it through INSTANCE or instance, the same logger.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;

    private Logger() {
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void debugFormat(String format, Object... args) {
        Timber.d(format, args);
    }

    public void info(String message) {
        Timber.i(message);
    }

    public void warn(String message) {
        Timber.w(message);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void error(Throwable t, String message) {
        Timber.e(t, message);
    }

    public void exception(Throwable t) {
        // Logs the throwable alone, with no message text.
        Timber.e(t);
    }
}
