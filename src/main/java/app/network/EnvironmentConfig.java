/*
 * Maps an environment name to the base URLs of the API host and of the parution content host. Each
 * chosen URL is passed through BackendUrls.resolve before it is returned, and subclasses supply
 * the app name.
 */
package app.network;

import app.config.BackendUrls;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages environments
 *
 */
public abstract class EnvironmentConfig {

    public final String environmentName;

    public EnvironmentConfig(String environment) {
        this.environmentName = environment;
    }

    /***
     * Base Url
     */
    public final String getApiBaseUrl() {
        String env = this.environmentName;
        // Production is the fallback: any name other than "staging" or "development", including
        // null, keeps this URL, because Intrinsics.areEqual compares nulls without throwing.
        String url = "https://api.kiosk.example/prod/";
        if (Intrinsics.areEqual(env, "staging")) {
            url = "https://integration-api.kiosk.example/integration/";
        } else {
            if (Intrinsics.areEqual(env, "development")) {
                url = "https://dev-api.kiosk.example/dev/";
            }
        }
        return BackendUrls.resolve(url);
    }

    /**
     * Makes the same choice as getApiBaseUrl, with its own host for each environment. These URLs
     * carry no trailing slash, so callers add the separator.
     */
    public final String getParutionBaseUrl() {
        String env = this.environmentName;
        String url = "https://parution-pub.kiosk.example";
        if (Intrinsics.areEqual(env, "staging")) {
            url = "https://integration-parution-pub.kiosk.example";
        } else {
            if (Intrinsics.areEqual(env, "development")) {
                url = "https://dev-cdn.kiosk.example";
            }
        }
        return BackendUrls.resolve(url);
    }

    public abstract String getAppName();
}
