/*
 * Click listener used by two forms, where kind selects the action and owner and target are cast to
 * match it. With kind 0 they are an EmailSignupFragment and its EmailFormBinding, and the view
 * model checks whether the typed email is available. Any other kind treats them as a
 * ResetPasswordFragment and its ResetPasswordBinding and launches the password reset in the view
 * model's scope.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.binding.EmailFormBinding;
import app.binding.ResetPasswordBinding;

public final class ClickHandler implements View.OnClickListener {

    public final LegalFragment owner;
    public final Object target;
    public final int kind;

    /**
     * The caller must pair kind with matching owner and target types, or onClick fails with a
     * ClassCastException.
     */
    public ClickHandler(final LegalFragment owner, final Object target, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final var fragment = (EmailSignupFragment) owner;
                final var binding = (EmailFormBinding) target;
                final var viewModel = fragment.getViewModel();
                final Editable text = binding.emailInputET.getText();
                String email;
                // An empty or missing text is sent as an empty string rather than skipped, so the
                // availability check always runs.
                if (text == null || (email = text.toString()) == null) {
                    email = "";
                }
                viewModel.checkEmailAvailability(email);
                return;
            }
            default: {
                final var fragment = (ResetPasswordFragment) owner;
                final var binding = (ResetPasswordBinding) target;
                final Editable text = binding.resetPasswordET.getText();
                // Unlike kind 0, a null text skips the reset entirely.
                if (text != null) {
                    final String email = text.toString();
                    if (email != null) {
                        final var viewModel = fragment.getViewModel();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> ResetPasswordCoroutineKt.resetPassword(viewModel, email, continuation));
                    }
                }
                return;
            }
        }
    }
}
