/*
 * Routes the outcome of a silent Google sign-in back into LoginViewModel. The credential is held
 * only so that it can be saved when the sign-in fails without needing the user.
 */
package app.login2;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the silent Google sign-in that LoginViewModel starts for a saved Google credential
 * (request 1247) when the result is not there at once: a success is handled like an interactive
 * sign-in result; a failure that needs the user (resolvable) is ignored, any other posts an empty
 * result and saves the credential.
 */
public final class SilentSignInListener implements OnCompleteListener<GoogleSignInAccount> {
    public final LoginViewModel viewModel;
    public final Credential credential;

    public SilentSignInListener(LoginViewModel viewModel, Credential credential) {
        this.viewModel = viewModel;
        this.credential = credential;
    }

    @Override
    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            // The task itself is handed over, so the view model reads the account or the error
            // from it.
            this.viewModel.handleSignInResult2(task);
        } else if (!(task.getException() instanceof ResolvableApiException)) {
            // The empty result is posted before the credential is saved, keeping this order for
            // observers.
            this.viewModel.postEmptyResult();
            this.viewModel.saveCredential(this.credential);
        }
    }
}
