/*
 * Shares the contact screens' settings as static, mutable fields that start-up code writes and the
 * screens later read from anywhere.
 */
package contact;

import app.utils.RestServiceHolder;

import okhttp3.OkHttpClient;

/**
 * Set-up of the contact screens, written once by the dependency graph (AppComponent) at start:
 * the app id and support address, the contact API endpoint and the client its RestInterface is
 * built on, the signed-in user (reset at start), and the holder of that RestInterface.
 */
public final class ContactConfig {
    /**
     * Until start-up writes them, appId is 0 and the other fields are null; nothing here locks or
     * checks them.
     */
    public static int appId;
    public static OkHttpClient okHttpClient;
    public static String supportEmail;
    public static String endpoint;
    public static String userId;
    public static String userEmail;
    public static RestServiceHolder repository;

    private ContactConfig() {
    }
}
