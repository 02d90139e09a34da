/*
 * Lets a screen propose the login without knowing how it is shown. The host exposes its launcher,
 * and launchLogin takes a prompt and a request. DefaultImpls.handle is a shared body a host can
 * delegate to: it keeps the request and launches it only if the user taps the snackbar action.
 */
package app.account.jobs;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.snackbar.Snackbar;

/**
 * An activity that can start the PMC login: it owns the login launcher, and it shows the prompt
 * that leads to the login.
 */
public interface ActivityLoginHost {

    ActivityResultLauncher<ActivityResultContract.LoginRequest> getActivityLauncher();

    /** Proposes the login to the user; accepting it launches the login with the request. */
    void launchLogin(LoginPrompt prompt, ActivityResultContract.LoginRequest request);

    /** The text telling why a login is needed, and the label of the action that starts it. */
    final class LoginPrompt {
        public final String title;
        public final String action;

        public LoginPrompt(String title, String action) {
            this.title = title;
            this.action = action;
        }

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }
    }

    /** The common way a host proposes the login. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Shows the prompt as a snackbar on root, above anchor when one is given (the bottom
         * navigation); its action launches the login through the host's launcher.
         */
        public static void handle(ActivityLoginHost host, View root, View anchor, LoginPrompt prompt, ActivityResultContract.LoginRequest request) {
            Snackbar snackbar = Snackbar.make(root, prompt.title, Snackbar.LENGTH_LONG);
            // The launcher is read from the host when the action is tapped, not when the snackbar
            // is built. If the LENGTH_LONG snackbar times out without a tap, nothing is launched.
            snackbar.setAction(prompt.action, view -> host.getActivityLauncher().launch(request));
            if (anchor != null) {
                // Anchoring lifts the snackbar above the anchor view; without an anchor it keeps
                // its default bottom position.
                snackbar.setAnchorView(anchor);
            }
            snackbar.show();
        }
    }
}
