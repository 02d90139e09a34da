package app.diagnostics;

public final class NullChecks {
    /**
     * Zero is treated as the missing value; str names the parameter in the message.
     */
    public static void checkNotNull(int value, String str) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(AppUtils.buildNullParamMessage(str));
            AppUtils.trimStackTrace(nullPointerException, AppUtils.class.getName());
            throw nullPointerException;
        }
    }
}
