package app.pmc.auth;

/**
 * Holds the request code used when starting login.
 */
public final class PmcConstants {
    public static final int LOGIN_REQUEST_CODE;

    static {
        LOGIN_REQUEST_CODE = 0;
        // Reading the flag forces PmcAuthUi to be initialized.
        int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
    }
}
