/*
 * Adapts the app's constructor arguments to the PmcConfig getters. Most getters return a stored
 * field, and the brand pair is wrapped once into Credentials. The remaining flags are fixed
 * constants, so one instance answers the same way for its whole life.
 */
package config;

import account.AccountDetails;

import androidx.annotation.Nullable;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import text.ImageLoader;

/**
 * The PMC account SDK configuration built from the values the app gives (AppPMCConfig): the
 * account server, the Google sign-in clients, the brand (key and label), the image loader, the
 * app's HTTP client (created on first use) and whether the SDK logs its calls. The options the app
 * does not give keep the SDK's defaults: no user agent or access token of its own, and the
 * active, expired and refreshing flags off.
 */
public final class DefaultPmcConfig implements PmcConfig {
    public final PmcConfig.Options.Mode mode;
    public final String baseUrl;
    public final String googleWebClientId;
    public final String googleAppClientId;
    /**
     * Built once from brandKey and brandLabel in the constructor, so getCredentials returns the
     * same object on every call.
     */
    public final AccountDetails.Credentials credentials;
    public final ImageLoader imageLoader;
    /**
     * Kept as a Lazy and handed out as such by getStateFlow, so the client is created only when
     * its value is first read, and that one client is then reused.
     */
    public final Lazy<OkHttpClient> httpClient;
    public final boolean loggingEnabled;

    public DefaultPmcConfig(PmcConfig.Options.Mode mode, String baseUrl, String googleWebClientId,
                            String googleAppClientId, String brandKey, String brandLabel,
                            ImageLoader imageLoader, Lazy<OkHttpClient> httpClient, boolean loggingEnabled) {
        this.mode = mode;
        this.baseUrl = baseUrl;
        this.googleWebClientId = googleWebClientId;
        this.googleAppClientId = googleAppClientId;
        this.credentials = new AccountDetails.Credentials(brandKey, brandLabel);
        this.imageLoader = imageLoader;
        this.httpClient = httpClient;
        this.loggingEnabled = loggingEnabled;
    }

    public PmcConfig.Options.Mode getMode() {
        return mode;
    }

    /**
     * isActive, isExpired and isRefreshing are constants, so they never change for an instance,
     * whatever state the SDK is in.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * getClientId and getRedirectUrl return the two Google client IDs from the constructor, the
     * web one and then the app one.
     */
    @Override
    public String getClientId() {
        return googleWebClientId;
    }

    @Override
    public String getRedirectUrl() {
        return googleAppClientId;
    }

    @Override
    public AccountDetails.Credentials getCredentials() {
        return credentials;
    }

    @Override
    public Lazy<OkHttpClient> getStateFlow() {
        return httpClient;
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getAccessToken() {
        return "";
    }

    /**
     * The SDK's newsletters switch (TorviToImpl's newsletter calls and its newsletters screen, the
     * profile's newsletters button): on, as the app offers its newsletters.
     */
    @Override
    public boolean isSignedIn() {
        return true;
    }

    /**
     * imageLoader is stored as passed; the getter allows null, so callers of getSessionInfo must
     * handle a missing loader.
     */
    @Nullable
    @Override
    public ImageLoader getSessionInfo() {
        return imageLoader;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    /**
     * Fixed at construction; logging cannot be switched on or off later.
     */
    @Override
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
