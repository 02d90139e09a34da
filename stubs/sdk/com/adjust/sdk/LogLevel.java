// Stand-in for the Adjust SDK's log levels (com.adjust.sdk.LogLevel; the Adjust SDK is not served
// by any registry).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
