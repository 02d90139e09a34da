/*
 * Completes the OpenID login after the code exchange: it records the outcome in the AuthState it
 * was given, then reports success or failure to the view model.
 */
package exchange;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import app.login2.LoginViewModel;

/**
 * Answer of the OpenID code exchange that LoginViewModel.onActivityResult (request 1122) starts:
 * the token response is added to the authorization state and published as a LoginResult (its ID
 * token); a failed exchange publishes error 2.
 */
public final class TokenExchangeCallback implements AuthorizationService.TokenResponseCallback {
    public final LoginViewModel viewModel;
    public final AuthState authState;

    public TokenExchangeCallback(LoginViewModel viewModel, AuthState authState) {
        this.viewModel = viewModel;
        this.authState = authState;
    }

    @Override
    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        // Updated before the null check so the AuthState records a failure as well; on success it
        // holds the new tokens that the LoginResult reads.
        this.authState.update(response, exception);
        if (response == null) {
            this.viewModel.handleSocialLoginError(2);
            return;
        }
        // The same AuthState object is passed on, so the result and this callback share one state.
        this.viewModel.resultEvent.publish(new LoginViewModel.LoginResult(this.authState));
    }
}
