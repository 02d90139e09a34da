/*
 * Handles a failed sign-in start by logging it, passing the value 2 to the login view model's
 * social login error handler, and finishing the activity when asked to.
 */
package listeners;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.login2.LoginViewModel;
import timber.log.Timber;

/**
 * Failure of the Google one-tap request that LoginViewModel.signInWithGoogle starts (no account or
 * saved credential to offer, or Play Services refused it): reported as a Google sign-in error, and
 * the screen closes when it was opened only for this sign-in (finishOnDone).
 */
public final class BeginSignInFailureListener implements OnFailureListener {
    public final LoginViewModel viewModel;
    public final Activity activity;
    public final Boolean finishOnDone;

    public BeginSignInFailureListener(LoginViewModel viewModel, Activity activity, Boolean finishOnDone) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.finishOnDone = finishOnDone;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        // Logged at debug level with the exception attached, so the cause stays visible in the
        // log.
        Timber.d(exception, "beginSignIn failed");
        this.viewModel.handleSocialLoginError(2);
        // finishOnDone may be null, and Boolean.TRUE.equals treats null like false, so the
        // activity then stays open.
        if (Boolean.TRUE.equals(this.finishOnDone)) {
            this.activity.finish();
        }
    }
}
