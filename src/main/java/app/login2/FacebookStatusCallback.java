/*
 * Completes a Facebook login from a stored session or falls back to the interactive login. A
 * stored token ends the flow by publishing a LoginResult; both a missing session and an error hand
 * over to LoginManager with the same activity and read permissions.
 */
package app.login2;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;

import java.util.List;

/**
 * Answer of the Facebook login-status lookup that loginWithFacebook starts. A stored login ends the
 * flow with its access token; without one (or on an error) the interactive Facebook login opens,
 * whose result comes back through the view model's FacebookCallback.
 */
public final class FacebookStatusCallback implements LoginStatusCallback {
    public final LoginViewModel viewModel;
    public final Activity activity;
    public final List<String> permissions;

    public FacebookStatusCallback(LoginViewModel viewModel, Activity activity, List<String> permissions) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onCompleted(AccessToken accessToken) {
        // isPending is cleared only on this path; the fallback leaves it set, because the
        // interactive login is still running.
        this.viewModel.isPending = false;
        this.viewModel.resultEvent.publish(new LoginViewModel.LoginResult(accessToken));
    }

    @Override
    public final void onFailure() {
        // The permissions list given at construction is passed through unchanged as read
        // permissions.
        LoginManager.getInstance().logInWithReadPermissions(this.activity, this.permissions);
    }

    @Override
    public final void onError(Exception exception) {
        // An error in the lookup is handled exactly like having no stored login.
        onFailure();
    }
}
