/*
 * Builds the login screens' view of the account configuration on demand: get wraps a fresh
 * PmcAccount for the context and copies its client ID and redirect value into a SocialLoginConfig.
 */
package config;

import android.content.Context;

import app.pmc.auth.PmcAccount;

/**
 * The account SDK's configuration as the login screens read it: built from the manifest meta-data
 * and the configurator it names (app.pmc.auth.PmcAccount, whose delegate is the app's PmcConfig).
 * get throws PackageManager.NameNotFoundException, undeclared, when the package lookup fails.
 */
public final class AppConfig {
    public final SocialLoginConfig socialLogin;

    private AppConfig(PmcAccount account) {
        // The PMC configuration carries the Google web client ID as its client ID and the app
        // client ID as its redirect value (AppPMCConfig.obtainConfig).
        this.socialLogin = new SocialLoginConfig(account.getClientId(), account.getRedirectUrl());
    }

    public static AppConfig get(Context context) {
        // Nothing is cached, so each call builds a new PmcAccount and reads its values again;
        // callers that need both Google IDs should read them from one AppConfig.
        return new AppConfig(new PmcAccount(context));
    }
}
