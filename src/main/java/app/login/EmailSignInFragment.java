/*
 * Email-and-password sign-in step of the auth flow. It builds its bindings, live validation and
 * button wiring in onViewCreated, and removes the text listeners again in onDestroyView. Each
 * input field gets its own TextValidator plus a ButtonEnabler and an ErrorClearingWatcher that
 * both fields share. Back presses are caught between onAttach and onDetach and become a
 * BackToEmail action that carries the email argument. On each resume the account callbacks, when
 * present, are attached to the activity.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.capital.R;

import app.ui.AuthAction;
import bindings.EmailSignInBindings;
import app.diagnostics.AppUtils;
import app.form.ButtonEnabler;
import app.form.ErrorClearingWatcher;
import app.form.TextValidator;
import app.form.Validator;

/**
 * EmailSignInFragment
 */
public final class EmailSignInFragment extends AuthFlowFragment {

    public static final Companion Companion;
    /** The same instance under the name the decompiled dispatchers read. */
    public static final Companion companion;

    /**
     * These four watchers and bindings are set in onViewCreated and read in onDestroyView to
     * remove the listeners. Nothing here clears them afterwards.
     */
    public ErrorClearingWatcher layoutWatcher;
    public TextValidator emailWatcher;
    public TextValidator passwordWatcher;
    public ButtonEnabler submitWatcher;
    public EmailSignInBindings bindings;

    /**
     * Enabled from the start. On a back press it sends BackToEmail with the email argument, or
     * null if there is none, and then disables itself so a later press goes to the next enabled
     * callback.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            final var state = new AuthAction.BackToEmail((EmailSignInFragment.this.getArguments()!= null) ? EmailSignInFragment.this.getArguments().getCharSequence("email"):null);
            EmailSignInFragment.this.getViewModel().setEmailCheckState(state);
            setEnabled(false);
        }
    };

    public EmailSignInFragment() {
        super(R.layout.pmc_email_signin_fragment);
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // Without an activity nothing is registered, and back presses are not caught.
        final var activity = getActivity();

        if (activity != null) {
            final var dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Tied to this fragment's lifecycle, so it only takes back presses while the
                // fragment is started, and is removed in onDetach.
                dispatcher.addCallback(this, backPressCallback);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Each required view is looked up by id, and a missing one throws NullPointerException
        // with the resource name, so a layout that drops one fails here at once. flowForm,
        // pmcLogoIV and verticalMiddleGL are looked up without that check.
        final var emailInputET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInputET);
        if (emailInputET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.emailInputET)));
        }
        final var emailInputTIL = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInputTIL);
        if (emailInputTIL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.emailInputTIL)));
        }
        final var flowForm = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flowForm);
        final var loginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginBtn);
        if (loginBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loginBtn)));
        }
        final var passwordInputET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passwordInputET);
        if (passwordInputET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.passwordInputET)));
        }
        final var passwordInputTIL = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.passwordInputTIL);
        if (passwordInputTIL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.passwordInputTIL)));
        }
        final var pmcLogoIV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmcLogoIV);
        final var resetPasswordBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.resetPasswordBtn);
        if (resetPasswordBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.resetPasswordBtn)));
        }
        // The title is only checked for presence; no reference to it is kept.
        if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        final var verticalMiddleGL = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verticalMiddleGL);


        final var b = new EmailSignInBindings(view,
                emailInputET,
                emailInputTIL,
                loginBtn,
                passwordInputET,
                passwordInputTIL,
                resetPasswordBtn);

        // One ErrorClearingWatcher is given both layouts and added to both fields.
        final var layoutWatcher = new ErrorClearingWatcher(new TextInputLayout[] {emailInputTIL, passwordInputTIL});
        this.layoutWatcher = layoutWatcher;

        // Validators
        final var emailWatcher = new TextValidator(null, emailInputET.getText(), android.util.Patterns.EMAIL_ADDRESS);
        this.emailWatcher = emailWatcher;
        // The email rule is the platform's Patterns.EMAIL_ADDRESS and the password rule is
        // NON_BLANK; each validator starts from its field's current text.
        final var passwordWatcher = new TextValidator(null, passwordInputET.getText(), TextValidator.NON_BLANK);
        this.passwordWatcher = passwordWatcher;

        // submitWatcher receives the login button and both validators, and is added to both
        // fields, so an edit in either field notifies it.
        final var submitWatcher = new ButtonEnabler(loginBtn, new Validator[] {emailWatcher, passwordWatcher});
        this.submitWatcher = submitWatcher;

        // Each field adds its own validator first, then submitWatcher, then layoutWatcher.
        // Watchers are notified in the order they were added, so on each edit the field's
        // validator hears of it before submitWatcher does.
        emailInputET.addTextChangedListener(emailWatcher);
        emailInputET.addTextChangedListener(submitWatcher);
        emailInputET.addTextChangedListener(layoutWatcher);

        passwordInputET.addTextChangedListener(passwordWatcher);
        passwordInputET.addTextChangedListener(submitWatcher);
        passwordInputET.addTextChangedListener(layoutWatcher);

        bindings = b;

        // Login and reset-password clicks go to dispatchers that are given this fragment with
        // codes 1 and 2.
        loginBtn.setOnClickListener(new com.batch.android.click.ClickDispatcher(this, 1));

        resetPasswordBtn.setOnClickListener(new com.batch.android.listeners.ViewClickDispatcher(this, 2));

        final var state = getArguments();
        if (state != null) {
            final CharSequence email = state.getCharSequence("email");
            // Fills in the email argument only on first creation. When savedInstanceState is
            // non-null, the field keeps its restored text instead. A non-empty email is set and
            // focused, and setText also notifies the watchers added above.
            if (email != null && savedInstanceState == null && !TextUtils.isEmpty(email)) {
                emailInputET.setText(email);
                emailInputET.requestFocus();
            }
        }
    }

    /**
     * Removes the listeners added in onViewCreated: layoutWatcher and submitWatcher from both
     * fields, and each validator from its own field. Every removal checks for null on its own, so
     * one missing watcher does not stop the others from being removed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        final var layoutWatcher = this.layoutWatcher;
        if (layoutWatcher != null) {
            final var b = this.bindings;
            if (b != null) {
                final var emailInput = b.emailInputET;
                if (emailInput != null) {
                    emailInput.removeTextChangedListener(layoutWatcher);
                }
            }
            final var b2 = this.bindings;
            if (b2 != null) {
                final var passwordTextInput = b2.passwordInputET;
                if (passwordTextInput != null) {
                    passwordTextInput.removeTextChangedListener(layoutWatcher);
                }
            }
        }

        final var emailWatcher = this.emailWatcher;
        if (emailWatcher != null) {
            final var b = this.bindings;
            if (b != null) {
                final var emailInput = b.emailInputET;
                if (emailInput != null) {
                    emailInput.removeTextChangedListener(emailWatcher);
                }
            }
        }

        final var passwordWatcher = this.passwordWatcher;
        if (passwordWatcher != null) {
            final var b = this.bindings;
            if (b != null) {
                final var passwordTextInput = b.passwordInputET;
                if (passwordTextInput != null) {
                    passwordTextInput.removeTextChangedListener(passwordWatcher);
                }
            }
        }

        final var submitWatcher = this.submitWatcher;
        if (submitWatcher != null) {
            final var b = this.bindings;
            if (b != null) {
                final var emailInput = b.emailInputET;
                if (emailInput != null) {
                    emailInput.removeTextChangedListener(submitWatcher);
                }
            }
            final var b2 = this.bindings;
            if (b2 != null) {
                final var tiet2 = b2.passwordInputET;
                if (tiet2 != null) {
                    tiet2.removeTextChangedListener(submitWatcher);
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        backPressCallback.remove();
    }

    @Override
    public final void onResume() {
        // Each resume attaches the account callbacks to the current activity. requireActivity
        // would throw without one, but onResume only runs while the fragment is attached.
        super.onResume();

        final var callbacks = getAccountCallbacks();
        if (callbacks != null) {
            final var activity = requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            callbacks.attach(activity);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        Companion = new Companion();
        companion = Companion;
    }
}
