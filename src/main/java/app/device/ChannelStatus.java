/*
 * Static helpers that turn a numeric channel status code into a readable name, and append a long
 * onto a string.
 */
package app.device;

public final class ChannelStatus {

    public static String appendLong(String str, long value) {
        return str + value;
    }

    public static String getStatusName(int status) {
        if (status == 1) {
            return "ENABLED";
        }
        if (status == 2) {
            return "CHANNEL_NOT_EXIST";
        }
        if (status == 3) {
            return "CHANNEL_DISABLED";
        }
        // Only codes 1 to 4 have names; any other value reaches throw null, which raises a
        // NullPointerException.
        if (status != 4) {
            throw null;
        }
        return "GLOBAL_DISABLED";
    }
}
