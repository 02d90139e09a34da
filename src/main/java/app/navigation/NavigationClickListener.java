/*
 * Handles the sign-up screen's navigation clicks, selected by kind. For the create-account kind,
 * it clears old errors, compares the two password fields, and either flags a mismatch or passes
 * the email, password and signup service to the view model before hiding the keyboard.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telsanex.capital.R;

import app.binding.ConfirmPasswordFormBinding;
import app.binding.EmailFormBinding;
import app.login.EmailSignupFragment;
import app.utils.KeyboardUtils;

/**
 * Click listener of the sign-up screen's navigation buttons, chosen by kind. Kind 1 is the
 * create-account button of the confirm-password form (EmailSignupFragment): the two passwords must
 * match, then the account is created with the email of the email form; a mismatch shows the error
 * on the confirm field.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ConfirmPasswordFormBinding form;
    public final EmailSignupFragment fragment;
    public final int kind;

    public NavigationClickListener(ConfirmPasswordFormBinding form, EmailSignupFragment fragment, int kind) {
        this.form = form;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 does nothing.
        if (kind != 1) {
            return;
        }
        // Old errors are cleared first, so a passing check leaves no stale message.
        form.confirmPasswordInputTIL.setError(null);
        // Clearing both fields, and not only the confirm field, removes any earlier error on the
        // first password too.
        form.passwordInputTIL.setError(null);
        Editable password = form.passwordInputET.getText();
        // TextUtils.equals compares the characters, so "abc" against "abd" fails, and two empty
        // fields pass.
        if (!TextUtils.equals(password, form.confirmPasswordInputET.getText())) {
            form.confirmPasswordInputTIL.setError(fragment.getString(R.string.pmc_error_not_the_same));
            return;
        }
        EmailFormBinding emailForm = fragment.emailForm;
        // Without an email form, the email sent is an empty string.
        Editable email = emailForm != null ? emailForm.emailInputET.getText() : null;
        // A null password likewise becomes an empty string; the account call runs before the
        // keyboard is hidden.
        fragment.getViewModel().createAccount(email != null ? email.toString() : "",
                password != null ? password.toString() : "", fragment.signupService);
        // The fragment may already be detached, in which case the keyboard step is skipped.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
    }
}
