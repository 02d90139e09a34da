/*
 * Launches the one-tap sign-in UI from its pending intent. A launch failure is logged and reported
 * to the view model as a social-login error.
 */
package app.login2;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Success of the Google one-tap request of LoginViewModel.signInWithGoogle: shows the one-tap UI;
 * its answer comes back to onActivityResult under request code 2000.
 */
public final class BeginSignInSuccessListener implements OnSuccessListener<BeginSignInResult> {
    public final LoginViewModel viewModel;
    public final Activity activity;

    public BeginSignInSuccessListener(LoginViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BeginSignInResult result) {
        try {
            // The activity's result handling must match request code 2000; the remaining arguments
            // mean no fill-in intent and no flag changes.
            this.activity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), 2000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "beginSignIn");
            // Error code 2 is what the view model receives when the one-tap UI cannot be started.
            this.viewModel.handleSocialLoginError(2);
        }
    }
}
