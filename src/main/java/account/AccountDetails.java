/*
 * Exposes, through read-only getters, what the account SDK needs from the app: the server address,
 * client id and redirect URL, optional credentials, an HTTP client wrapped in a Lazy so it is
 * built only when first read, and session and logging flags. Getters marked @Nullable may return
 * null; the others carry no null contract here.
 */
package account;

import androidx.annotation.Nullable;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import text.ImageLoader;

/**
 * The configuration the app gives the account SDK (its configurator's obtainConfig): the PMC
 * server and client settings, the app's HTTP client and image loader, and the session flags.
 * app.pmc.auth.PmcAccount reads it for the SDK.
 */
public interface AccountDetails {

    boolean isActive();

    String getBaseUrl();

    String getClientId();

    String getRedirectUrl();

    @Nullable
    Credentials getCredentials();

    /** The app's HTTP client, created on first use. */
    @Nullable
    Lazy<OkHttpClient> getStateFlow();

    String getUserAgent();

    String getAccessToken();

    boolean isSignedIn();

    @Nullable
    ImageLoader getSessionInfo();

    boolean isExpired();

    boolean isRefreshing();

    /** Whether the SDK's API calls are checked and logged eagerly (debug builds). */
    boolean isLoggingEnabled();

    /** The client credentials: an id and its value. */
    final class Credentials {
        /**
         * Both fields are set once in the constructor, and the getters return these same fields.
         */
        public final String id;
        public final String value;

        public Credentials(String id, String value) {
            this.id = id;
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
