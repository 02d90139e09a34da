// Stand-in for the Adjust SDK's factory of shared objects (com.adjust.sdk.AdjustFactory; the Adjust
// SDK is not served by any registry): only the logger, which writes to android.util.Log under the
// SDK's tag unless its level is SUPRESS.
package com.adjust.sdk;

import android.util.Log;

import java.util.Locale;

public final class AdjustFactory {
    private static final ILogger logger = new ILogger() {
        private volatile LogLevel level = LogLevel.INFO;

        @Override
        public void setLogLevel(LogLevel logLevel, boolean isProductionEnvironment) {
            level = logLevel;
        }

        @Override
        public void error(String message, Object... parameters) {
            if (level != LogLevel.SUPRESS) {
                Log.e("Adjust", String.format(Locale.US, message, parameters));
            }
        }
    };

    private AdjustFactory() {
    }

    public static ILogger getLogger() {
        return logger;
    }
}
