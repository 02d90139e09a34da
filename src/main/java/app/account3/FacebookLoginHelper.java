package app.account3;

import kotlin.jvm.internal.Intrinsics;

import core.Lazy2;

import httpclient.HttpClient;

import lazy.LazyFactory;

public final class FacebookLoginHelper {
    public final String facebookAppId;
    public final Lazy2 apiLazy;
    public final String scope;

    public FacebookLoginHelper(String appId, HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(appId, "facebookAppId");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");

        facebookAppId = appId;
        scope = "email,public_profile";
        // The provider is handed to LazyFactory rather than invoked here. scope requests email and
        // public_profile.
        apiLazy = (Lazy2) LazyFactory.create(new FacebookServiceProvider(httpClient));
    }
}
