/*
 * Turns the fetched Google OpenID configuration into an authorization request and launches it from
 * the activity; on failure it only logs and reports, so no page opens.
 */
package discovery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import app.login2.LoginViewModel;
import config.AppConfig;
import timber.log.Timber;

/**
 * Continues LoginViewModel.startOpenIdLogin once Google's OpenID configuration is fetched: opens
 * the authorization page for the app's Google client (request code 1122, answered in
 * LoginViewModel.onActivityResult, which exchanges the code). A failed discovery publishes error 2.
 */
public final class DiscoveryCallback implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final LoginViewModel viewModel;
    public final Activity activity;

    public DiscoveryCallback(LoginViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration configuration, AuthorizationException exception) {
        // AppAuth gives a null configuration when discovery failed, with the reason in exception;
        // that case stops here before any client ID is read.
        if (configuration == null) {
            Timber.d(exception, "OpenID discovery failed");
            this.viewModel.handleSocialLoginError(2);
            return;
        }
        // AppConfig.get can throw PackageManager.NameNotFoundException here, inside the callback,
        // since it does not declare it.
        String clientId = AppConfig.get(this.activity).socialLogin.getGoogleAppClientId();
        // Google's native-app redirect: the reversed package name with a path.
        Uri redirectUri = Uri.parse(this.activity.getPackageName() + ":/oauth2redirect");
        // Authorization code flow with the openid, email and profile scopes; the code comes back
        // through the redirect URI and is exchanged for tokens later.
        AuthorizationRequest request = new AuthorizationRequest.Builder(configuration, clientId, ResponseTypeValues.CODE, redirectUri)
                .setScopes("openid", "email", "profile")
                .build();
        Intent intent = new AuthorizationService(this.activity).getAuthorizationRequestIntent(request);
        this.activity.startActivityForResult(intent, 1122);
    }
}
