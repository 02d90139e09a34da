package app.account.jobs;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.snackbar.Snackbar;

/**
 * An activity that can start the PMC login: screens ask it to prompt for login when an action
 * needs an account (a favorite, a paywalled article), and the prompt's action launches the login
 * through the activity's launcher.
 */
public interface ActivityLoginHost {

    ActivityResultLauncher<ActivityResultContract.LoginRequest> getActivityLauncher();

    /** Shows the prompt; its action starts the login with the given request. */
    void launchLogin(LoginPrompt prompt, ActivityResultContract.LoginRequest request);

    /** Why a login is needed, and the label of the action that starts it. */
    final class LoginPrompt {
        public final String message;
        public final String action;

        public LoginPrompt(String message, String action) {
            this.message = message;
            this.action = action;
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The prompt as a snackbar over root (above anchor when given, such as a bottom bar); its
         * action launches the login.
         */
        public static void handle(ActivityLoginHost host, View root, View anchor, LoginPrompt prompt,
                ActivityResultContract.LoginRequest request) {
            Snackbar snackbar = Snackbar.make(root, prompt.message, Snackbar.LENGTH_LONG);
            if (anchor != null) {
                snackbar.setAnchorView(anchor);
            }
            snackbar.setAction(prompt.action, v -> host.getActivityLauncher().launch(request));
            snackbar.show();
        }
    }
}
