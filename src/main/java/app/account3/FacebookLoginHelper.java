/*
 * Holds the app id and the permission scope used for device login, and supplies the FacebookApi
 * through a Lazy over a FacebookServiceProvider that wraps the given client. Retrofit setup
 * therefore happens on the first getFacebookAPI call, and later calls reuse the same instance.
 */
package app.account3;

import app.diagnostics.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class FacebookLoginHelper {
    public final String facebookAppId;
    public final Lazy apiLazy;
    public final String scope;

    public FacebookLoginHelper(String appId, OkHttpClient httpClient) {
        AppUtils.checkParameterNotNull(appId, "facebookAppId");
        AppUtils.checkParameterNotNull(httpClient, "httpClient");

        facebookAppId = appId;
        scope = "email,public_profile";
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // build a single API.
        apiLazy = LazyKt.lazy(new FacebookServiceProvider(httpClient));
    }

    /** The device-login API, built on first use. */
    public final FacebookApi getFacebookAPI() {
        return (FacebookApi) apiLazy.getValue();
    }
}
