// Stand-in for the Adjust SDK's logger interface (com.adjust.sdk.ILogger; the Adjust SDK is not
// served by any registry).
package com.adjust.sdk;

public interface ILogger {
    void setLogLevel(LogLevel logLevel, boolean isProductionEnvironment);

    void error(String message, Object... parameters);
}
