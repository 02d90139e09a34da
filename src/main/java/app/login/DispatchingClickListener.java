package app.login;

import app.account.jobs.ActivityLoginHost;
import app.account.jobs.LoginModel;
import app.binding.EmailFormBinding;
import app.utils.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.telsanex.capital.R;
import com.sourcepoint.cmplibrary.core.layout.model.ActionButton;
import com.sourcepoint.cmplibrary.core.layout.model.ActionButtonKt;

import kotlin.jvm.functions.Function1;

/**
 * One listener serves three click sites, chosen by $tertiary: 0 is the email form, 1 closes the
 * login host, and any other value goes to ActionButtonKt. The $primary and $secondary types must
 * match the mode, or the casts throw ClassCastException.
 */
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
        if (i != 0) {
            if (i != 1) {
                ActionButtonKt.a((Function1) this.$primary, (ActionButton) this.$secondary, view);
                return;
            }
            ActivityLoginHost this_setupFragmentResult = (ActivityLoginHost) this.$primary;
            LoginModel.LoginRequest data = (LoginModel.LoginRequest) this.$secondary;
            this_setupFragmentResult.getCallback().close(data);
            return;
        }

        EmailFormBinding this_run = (EmailFormBinding) this.$primary;
        EmailSignupFragment this$0 = (EmailSignupFragment) this.$secondary;
        EmailSignupFragment.Companion companion = EmailSignupFragment.Companion;

        // Old errors are cleared first, so a passing check leaves no stale message.
        this_run.confirmLayout.setError(null);
        this_run.passwordLayout.setError(null);

        // TextUtils.equals compares contents and treats two nulls as equal.
        if (TextUtils.equals(this_run.passwordInput != null ? this_run.passwordInput.getText() : null, this_run.confirmInput != null ? this_run.confirmInput.getText() : null)) {
            PMCViewModel viewModel = this$0.getViewModel();

            Editable text2 = this_run.emailInput.getText();
            // When there is no email text, an empty string is checked.
            if (text2 == null || (text = text2.toString()) == null) {
                text = "";
            }
            viewModel.checkEmailAvailability2(text);

            androidx.fragment.app.FragmentActivity hideKeyboard = this$0.getActivity();
            if (hideKeyboard != null) {
                KeyboardUtils.hideKeyboard(hideKeyboard);
            }
            return;
        }
        // On a mismatch, only the confirm field shows an error and no availability check runs.
        this_run.confirmLayout.setError(this$0.getString(R.string.pmc_error_not_the_same));
    }
}
