/*
 * Dispatches a click to one of three actions, chosen by $tertiary. Value 0 checks the email signup
 * form: it clears both password errors, then either asks the view model whether the email is
 * available and hides the keyboard, or marks the confirmation field as not matching. Value 1
 * launches a login request through the host's activity launcher. Any other value calls $primary as
 * a one-argument function, with $secondary as the argument.
 */
package app.login;

import app.account.jobs.ActivityLoginHost;
import app.account.jobs.ActivityResultContract;
import app.binding.EmailFormBinding;
import app.utils.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.telsanex.capital.R;



import kotlin.jvm.functions.Function1;

public final class DispatchingClickListener implements View.OnClickListener {
    public final Object $primary;
    public final Object $secondary;
    public final int $tertiary;

    public DispatchingClickListener(Object obj, Object obj2, int i) {

        this.$tertiary = i;

        this.$primary = obj;
        this.$secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$tertiary;
        String text;
        // Any value except 0 and 1, for example 2, treats $primary as a Function1. Passing
        // anything else throws ClassCastException when the view is clicked.
        if (i != 0) {
            if (i != 1) {
                ((Function1) this.$primary).invoke(this.$secondary);
                return;
            }
            ActivityLoginHost this_setupFragmentResult = (ActivityLoginHost) this.$primary;
            ActivityResultContract.LoginRequest data = (ActivityResultContract.LoginRequest) this.$secondary;
            this_setupFragmentResult.getActivityLauncher().launch(data);
            return;
        }

        EmailFormBinding this_run = (EmailFormBinding) this.$primary;
        EmailSignupFragment this$0 = (EmailSignupFragment) this.$secondary;
        EmailSignupFragment.Companion companion = EmailSignupFragment.Companion;

        // Both errors are cleared before the comparison, so a mismatch message from an earlier
        // click doesn't stay once the passwords agree.
        this_run.confirmPasswordInputTIL.setError(null);
        this_run.passwordInputTIL.setError(null);

        // TextUtils.equals compares contents, so "abc" and "abc" pass while "abc" and "abd" fall
        // through to the error below. Two null texts also count as equal.
        if (TextUtils.equals(this_run.passwordInputET != null ? this_run.passwordInputET.getText() : null, this_run.confirmPasswordInputET != null ? this_run.confirmPasswordInputET.getText() : null)) {
            PMCViewModel viewModel = this$0.getViewModel();

            Editable text2 = this_run.emailInputET.getText();
            // A missing Editable becomes "", so checkEmailAvailability never receives null.
            if (text2 == null || (text = text2.toString()) == null) {
                text = "";
            }
            viewModel.checkEmailAvailability(text);

            androidx.fragment.app.FragmentActivity hideKeyboard = this$0.getActivity();
            // getActivity returns null once the fragment is detached, and then hiding the keyboard
            // is skipped.
            if (hideKeyboard != null) {
                KeyboardUtils.hideKeyboard(hideKeyboard);
            }
            return;
        }
        this_run.confirmPasswordInputTIL.setError(this$0.getString(R.string.pmc_error_not_the_same));
    }
}
