/*
 * Carries the two Google client IDs as an immutable pair. Both are set once in the constructor and
 * returned unchanged, so a null or empty value given there comes back as is.
 */
package config;

/**
 * The Google sign-in settings of the account SDK's configuration (AppConfig.socialLogin): the web
 * (server) client ID that Google ID tokens are issued for, and the app's own client ID used by the
 * OpenID (AppAuth) sign-in. Either may be empty when the app configures no Google sign-in.
 */
public final class SocialLoginConfig {
    private final String googleServerClientId;
    private final String googleAppClientId;

    public SocialLoginConfig(String googleServerClientId, String googleAppClientId) {
        this.googleServerClientId = googleServerClientId;
        this.googleAppClientId = googleAppClientId;
    }

    public String getGoogleServerClientId() {
        return googleServerClientId;
    }

    public String getGoogleAppClientId() {
        return googleAppClientId;
    }
}
