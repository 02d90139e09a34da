package app.login2;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the silent Google sign-in that LoginViewModel starts for a saved Google credential
 * (request 1247) when the result is not there at once: the task is handled like an interactive
 * sign-in result.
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
        this.viewModel.handleSignInResult2(task);
    }
}
