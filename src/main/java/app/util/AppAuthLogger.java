/*
 * Logs to Logcat under the AppAuth tag through a lazily created singleton. The constructor probes
 * the sink once to find the lowest priority it accepts. log then drops anything below that level
 * before formatting, so the static helpers cost little when their priority is disabled.
 */
package app.util;


import android.util.Log;

public final class AppAuthLogger {

    private static final String TAG = "AppAuth";

    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls still build only one instance.
     */
    public static AppAuthLogger instance = null;

    public final int level;
    public final LogSink sink;

    public static void warn(String message, Object... args) {
        getInstance().log(Log.WARN, null, message, args);
    }

    public static void error(String message, Object... args) {
        getInstance().log(Log.ERROR, null, message, args);
    }
    public static void errorWithCause(Throwable th, String message, Object... args) {
        getInstance().log(Log.ERROR, th, message, args);
    }

    public static void debug(String message, Object... args) {
        getInstance().log(Log.DEBUG, null, message, args);
    }

    public static synchronized AppAuthLogger getInstance() {
        if (null == instance) {
            instance = new AppAuthLogger();
        }
        return instance;
    }

    public AppAuthLogger() {
        sink = LogcatSink.INSTANCE;
        int i = Log.ASSERT;
        // Walks down from ASSERT while each priority is loggable. If ASSERT through INFO are
        // loggable but DEBUG is not, the loop stops at DEBUG and level becomes INFO. If even
        // ASSERT is not loggable, level ends one above ASSERT and nothing is printed.
        while ((i >= Log.VERBOSE) && sink.isLoggable(i)) {
            --i;
        }
        level = i + 1;
    }
    public final void log(
            int priority,
            Throwable th,
            String message,
            Object... args) {
        if (level > priority) {
            return;
        }

        // Formatting runs only when arguments are given, so a message containing % with no
        // arguments is printed as it stands.
        final String m = (args.length < 1)
                ? message
                : String.format(message, args);

        final String logMsg;
        if (null == th) {
            logMsg = m;
        } else {
            // A cause adds its stack trace on the line after the message.
            logMsg = new StringBuilder(m).append("\n")
                        .append(sink.getStackTrace(th))
                        .toString();
        }
        sink.println(priority, logMsg);
    }

    public static final class LogcatSink implements LogSink {
        public static final LogcatSink INSTANCE = new LogcatSink();

        @Override
        public final boolean isLoggable(int priority) {
            return Log.isLoggable(TAG, priority);
        }

        @Override
        public final void println(int level, String msg) {
            Log.println(level, TAG, msg);
        }

        @Override
        public final String getStackTrace(Throwable th) {
            return Log.getStackTraceString(th);
        }
    }

    public interface LogSink {
        boolean isLoggable(int priority);

        void println(int level, String msg);

        String getStackTrace(Throwable th);
    }
}
