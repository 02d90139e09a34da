// Stand-in for the Adjust SDK's configuration (com.adjust.sdk.AdjustConfig; the Adjust SDK is not
// served by any registry): it holds what the app sets up, as the SDK does.
package com.adjust.sdk;

import android.content.Context;

import java.util.List;

public final class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    public final boolean allowSuppressLogLevel;
    public String secretId;
    public String appSecret;
    public LogLevel logLevel;
    public boolean sendInBackground;
    public OnDeeplinkResponseListener onDeeplinkResponseListener;
    public List<Runnable> preLaunchActions;

    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appToken = appToken;
        this.environment = environment;
        this.allowSuppressLogLevel = allowSuppressLogLevel;
    }

    public void setLogLevel(LogLevel logLevel, String environment) {
        this.logLevel = logLevel;
        AdjustFactory.getLogger().setLogLevel(logLevel, ENVIRONMENT_PRODUCTION.equals(environment));
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }

    /** As in the SDK: a context, a 12-character app token and a known environment. */
    public boolean isValid() {
        return context != null && appToken != null && appToken.length() == 12
                && (ENVIRONMENT_SANDBOX.equals(environment) || ENVIRONMENT_PRODUCTION.equals(environment));
    }
}
