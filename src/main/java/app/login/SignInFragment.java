/*
 * Runs the email and password sign-in screen. onViewCreated looks up the required views and stops
 * with an exception naming the first one that is missing. It then attaches validators and watchers
 * to both fields, so the login button follows their validity and the field errors clear on typing.
 * It also wires the three buttons, builds the clickable legal text and pre-fills the email from
 * the arguments. onDestroyView detaches the same watcher instances, which onViewCreated must have
 * stored first. A back callback registered in onAttach reports a GoBack state with the email
 * argument to the view model.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import account.AccountCallbacks;
import app.ui.AuthAction;
import app.binding.PmcPmsSigninFragmentBinding;
import app.links.HrefClickSpan;
import app.form.ButtonEnabler;
import app.form.ErrorClearingWatcher;
import app.form.TextValidator;
import app.form.Validator;
import text.LinkTouchMethod;

import com.telsanex.capital.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public final class SignInFragment extends LegalFragment {
    public static final Companion companion = new Companion();

    /**
     * Assigned only at the end of onViewCreated, after every required view was found. It stays
     * null before that, and also if the lookup throws.
     */
    public PmcPmsSigninFragmentBinding binding;
    /**
     * Shared by both fields and built with both input layouts, so a change in either field reaches
     * one watcher.
     */
    public ErrorClearingWatcher formWatcher;
    /**
     * Watches only the email field and checks it against the platform email address pattern.
     */
    public TextValidator emailValidator;
    /**
     * Watches only the password field and requires the text to match TextValidator.NON_BLANK.
     */
    public TextValidator passwordValidator;
    /**
     * Registered on both fields and built with the login button and both validators.
     */
    public ButtonEnabler submitEnabler;
    /**
     * The callback is created enabled (true), so it intercepts back presses from the moment it is
     * registered.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            SignInFragment fragment = SignInFragment.this;
            Companion companion = SignInFragment.companion;
            Bundle arguments;
            // The GoBack state carries the "email" argument the fragment was opened with. It
            // carries null when there are no arguments or no such key.
            fragment.getViewModel().setEmailCheckState(new AuthAction.GoBack((arguments = fragment.getArguments()) != null ? arguments.getCharSequence("email") : null));
            // Disabling after the first press lets later back presses reach the other callbacks or
            // the default handling. Nothing in this class enables the callback again.
            setEnabled(false);
        }
    };

    public static final class Companion {
        public Companion() {
        }
    }

    public SignInFragment() {
        super(R.layout.pmc_pms_signin_fragment);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();

        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();

            if (dispatcher != null) {

                // The callback is tied to this fragment's lifecycle, so it only receives back
                // presses while the fragment is started, and is removed in onDetach.
                dispatcher.addCallback(this, this.backCallback);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the watchers that onViewCreated added. The email field had emailValidator,
        // submitEnabler and formWatcher, and the password field had passwordValidator,
        // submitEnabler and formWatcher. Each removal checks the binding first, because it is null
        // if onViewCreated never finished.
        ErrorClearingWatcher errorWatcher = this.formWatcher;

        if (errorWatcher != null) {

            PmcPmsSigninFragmentBinding emailBinding = this.binding;

            if (!(emailBinding == null || emailBinding.emailInputET == null)) {

                emailBinding.emailInputET.removeTextChangedListener(errorWatcher);
            }
            PmcPmsSigninFragmentBinding passwordBinding = this.binding;

            if (!(passwordBinding == null || passwordBinding.passwordInputET == null)) {

                passwordBinding.passwordInputET.removeTextChangedListener(errorWatcher);
            }
        }
        TextValidator emailTextValidator = this.emailValidator;

        if (emailTextValidator != null) {

            PmcPmsSigninFragmentBinding emailBinding = this.binding;
            if (!(emailBinding == null || emailBinding.emailInputET == null)) {

                emailBinding.emailInputET.removeTextChangedListener(emailTextValidator);
            }
        }
        TextValidator passwordTextValidator = this.passwordValidator;
        if (passwordTextValidator != null) {
            PmcPmsSigninFragmentBinding passwordBinding = this.binding;
            if (!(passwordBinding == null || passwordBinding.passwordInputET == null)) {
                passwordBinding.passwordInputET.removeTextChangedListener(passwordTextValidator);
            }
        }
        // submitEnabler was added to both fields, so it has to be removed from both.
        ButtonEnabler buttonEnabler = this.submitEnabler;
        if (buttonEnabler != null) {
            PmcPmsSigninFragmentBinding emailBinding = this.binding;
            if (!(emailBinding == null || emailBinding.emailInputET == null)) {
                emailBinding.emailInputET.removeTextChangedListener(buttonEnabler);
            }
            PmcPmsSigninFragmentBinding passwordBinding = this.binding;
            if (!(passwordBinding == null || passwordBinding.passwordInputET == null)) {
                passwordBinding.passwordInputET.removeTextChangedListener(buttonEnabler);
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.backCallback.remove();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen-resumed notice goes out only when account callbacks exist, and each resume
        // sends it again.
        AccountCallbacks accountCallbacks = getAccountCallbacks();
        if (accountCallbacks != null) {
            FragmentActivity requireActivity = requireActivity();
            accountCallbacks.onScreenResumed(requireActivity);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the layout's views; the id of the first missing required one is reported below.
        int id = R.id.bottom;
        // Each required lookup first sets id to that view's id, so a null result leaves id naming
        // the missing view for the exception at the end.
        AppCompatTextView profileTV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.bottom);
        if (profileTV != null) {
            ViewBindings.findChildViewById(view, R.id.divider);
            id = R.id.emailInputET;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailInputET);
            if (textInputEditText != null) {
                id = R.id.emailInputTIL;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailInputTIL);
                if (textInputLayout != null) {
                    // flowForm, linksBtn, pmcLogoIV, verticalMiddleGL and divider are looked up
                    // without a null check, so a missing one of these doesn't raise the error.
                    Flow flowForm = (Flow) ViewBindings.findChildViewById(view, R.id.flowForm);
                    id = R.id.helpBtn;
                    MaterialButton helpBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.helpBtn);
                    if (helpBtn != null) {
                        LinearLayout linksBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linksBtn);
                        id = R.id.loginBtn;
                        MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.loginBtn);
                        if (loginBtn != null) {
                            id = R.id.logo;
                            // The logo and the title must be present, but they are checked only
                            // and not passed to the binding.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                                id = R.id.passwordInputET;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passwordInputET);
                                if (textInputEditText2 != null) {
                                    id = R.id.passwordInputTIL;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.passwordInputTIL);
                                    if (textInputLayout2 != null) {
                                        ImageView pmcLogoIV = (ImageView) ViewBindings.findChildViewById(view, R.id.pmcLogoIV);
                                        id = R.id.resetPasswordBtn;
                                        MaterialButton resetPasswordBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.resetPasswordBtn);
                                        if (resetPasswordBtn != null) {
                                            id = R.id.title;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                Guideline verticalMiddleGL = (Guideline) ViewBindings.findChildViewById(view, R.id.verticalMiddleGL);
                                                // The binding holds the root and the required views.
                                                // It is kept in a local variable until every
                                                // listener is in place.
                                                PmcPmsSigninFragmentBinding c = new PmcPmsSigninFragmentBinding(view, profileTV, textInputEditText, textInputLayout, helpBtn, loginBtn, textInputEditText2, textInputLayout2, resetPasswordBtn);

                                                ErrorClearingWatcher fc = new ErrorClearingWatcher(new TextInputLayout[]{textInputLayout, textInputLayout2});

                                                this.formWatcher = fc;

                                                Object defaultPattern = TextValidator.NON_BLANK;

                                                Pattern emailPattern = PatternsCompat.EMAIL_ADDRESS;
                                                // The validator is given the field's current text
                                                // and the platform email address pattern.
                                                this.emailValidator = new TextValidator(null, textInputEditText.getText(), emailPattern);

                                                this.passwordValidator = new TextValidator(null, textInputEditText2.getText(), TextValidator.NON_BLANK);

                                                // The button is given both validators, so it can
                                                // depend on the email and the password together.
                                                this.submitEnabler = new ButtonEnabler(loginBtn, new Validator[]{this.emailValidator, this.passwordValidator});

                                                // Each field's validator is added before the shared
                                                // submitEnabler. A TextView calls its watchers in
                                                // the order they were added, so the validator has
                                                // seen the new text by the time submitEnabler runs.
                                                textInputEditText.addTextChangedListener(this.emailValidator);
                                                textInputEditText.addTextChangedListener(this.submitEnabler);

                                                textInputEditText.addTextChangedListener(fc);
                                                textInputEditText2.addTextChangedListener(this.passwordValidator);
                                                textInputEditText2.addTextChangedListener(this.submitEnabler);
                                                textInputEditText2.addTextChangedListener(fc);

                                                // Each of the three buttons gets its own listener,
                                                // built from this fragment and an int argument.
                                                loginBtn.setOnClickListener(new com.batch.android.listeners.NavigationClickDispatcher(this, 1));

                                                resetPasswordBtn.setOnClickListener(new com.batch.android.g0.g_2(this, 2));

                                                helpBtn.setOnClickListener(new com.batch.android.listeners.ActionClickDispatcher(this, 2));

                                                // The Context comes from the text view's root view
                                                // and is used for every string resource below.
                                                Context context = profileTV.getRootView().getContext();

                                                // A single Spannable holds the whole usage sentence.
                                                // Two HrefClickSpans are set on it, one with the
                                                // terms URL and one with the data URL, each together
                                                // with a second string resource.
                                                Spannable str = Spannable.Factory.getInstance().newSpannable(context.getString(R.string.pmc_pms_bottomline_cgu_and_cdd_usage));
                                                String cgu = context.getString(R.string.pmc_prisma_cgu_url);
                                                HrefClickSpan hrefClickSpan2 = new HrefClickSpan(this, cgu);
                                                String str4 = context.getString(R.string.pmc_pms_cgu_span);
                                                account.dialogs.SpanHelper.setClickableSpan(str, hrefClickSpan2, str4);

                                                String str5 = context.getString(R.string.pmc_prisma_cdd_url);
                                                HrefClickSpan hrefClickSpan3 = new HrefClickSpan(this, str5);
                                                String str6 = context.getString(R.string.pmc_pms_cdd);
                                                account.dialogs.SpanHelper.setClickableSpan(str, hrefClickSpan3, str6);

                                                // A TextView passes taps to clickable spans only
                                                // through its movement method, so without one the
                                                // two links would not respond.
                                                profileTV.setMovementMethod(new LinkTouchMethod());

                                                // BufferType.SPANNABLE keeps the spans attached to
                                                // the text once it is set.
                                                profileTV.setText(str, TextView.BufferType.SPANNABLE);
                                                Bundle arguments = getArguments();

                                                if (arguments != null) {
                                                    CharSequence charSequence = arguments.getCharSequence("email");
                                                    if (!(charSequence == null || savedInstanceState != null || TextUtils.isEmpty(charSequence))) {
                                                        textInputEditText.setText(charSequence);
                                                        textInputEditText.requestFocus();
                                                    }
                                                }
                                                // The field is assigned last, so onDestroyView finds
                                                // it non-null only when setup finished.
                                                this.binding = c;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id that was checked into its full resource name. For
        // example, a missing loginBtn produces a message that names the loginBtn entry.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
