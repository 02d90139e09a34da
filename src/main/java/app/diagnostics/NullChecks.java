package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    /**
     * Zero is treated as the missing value; str names the parameter in the message.
     */
    public static void checkNotNull(int value, String str) {
        if (value == 0) {
            // Throws the NullPointerException naming the parameter, with the trimmed stack trace.
            Intrinsics.checkNotNullParameter(null, str);
        }
    }
}
