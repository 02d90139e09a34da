// Stand-in for the Adjust SDK's utilities (com.adjust.sdk.Util; the Adjust SDK is not served by any
// registry): string formatting in the SDK's locale, and a background runner.
package com.adjust.sdk;

import java.util.Locale;

public final class Util {
    private Util() {
    }

    public static String formatString(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void runInBackground(Runnable command) {
        new Thread(command, "Adjust").start();
    }
}
