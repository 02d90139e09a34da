/*
 * Drives a multi-step account creation form shown in a view flipper, with a progress bar whose
 * value runs from 1 to the flipper's child count and mirrors the shown step. onViewCreated looks
 * up the views and attaches validators, error clearers and click listeners to each step. It then
 * hands the stepper to BackPressCallback, whose goToNextStep and handleOnBackPressed move the
 * progress and the flipper together and call syncFormStep to report the current step to the
 * account callbacks. The step is saved as a zero-based child index in onSaveInstanceState and
 * restored in onViewStateRestored, and onDestroyView drops every binding. Leaving the form is
 * signalled to the view model as AuthAction values.
 */
package app.login;

import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.batch.android.listeners.ActionClickDispatcher;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.ui.view.ReversableViewFlipper;
import com.telsanex.capital.R;

import account.AccountCallbacks;
import app.ui.AuthAction;
import parcel.ParcelWriter;
import app.binding.ConfirmPasswordFormBinding;
import app.binding.EmailFormBinding;
import app.binding.StepperBinding;
import app.binding.UsernameFormBinding;
import app.form.ButtonEnabler;
import app.form.ErrorClearingWatcher;
import app.form.TextValidator;
import app.form.Validator;
import app.navigation.NavigationClickListener;
import app.parcel.AppServiceKey;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class EmailSignupFragment extends LegalFragment {
    /**
     * Companion is an empty holder, and both static fields refer to the same single instance.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    /**
     * Set only when the flipper has more than two children, so a non-null value means the password
     * step is separate from the email step, and syncFormStep picks its step numbering from that.
     */
    public ConfirmPasswordFormBinding confirmPasswordForm;
    public EmailFormBinding emailForm;
    /**
     * Read from the FAST_CONNECT argument and false without arguments; dispatchFlowState consults
     * it only when flowResult is not blank.
     */
    public boolean fastConnect;
    /**
     * Holds the error clearer of the last password form wired in onViewCreated; when a separate
     * password step exists, its watcher replaces the one built for the email step.
     */
    public ErrorClearingWatcher layoutErrorWatcher;
    /**
     * From the FLOW_RESULT argument; null or blank means there is no prior result, which makes
     * dispatchFlowState ask for the email step.
     */
    public String flowResult;
    /**
     * Kept so onDestroyView can remove it from the email field it listens on.
     */
    public TextValidator emailValidator;
    /**
     * Created with the fragment and registered once in onAttach, so it outlives each view while
     * its stepper is swapped per view.
     */
    public BackPressCallback backPressCallback = new BackPressCallback();
    public UsernameFormBinding usernameForm;
    /**
     * Assigned only at the very end of onViewCreated, after every required view was found, so
     * syncFormStep reports nothing until the whole form is wired.
     */
    public StepperBinding stepperBinding;
    /**
     * Holds the button enabler of the last password form wired; the separate password step's
     * enabler replaces the email step's one when both are built.
     */
    public ButtonEnabler validationWatcher;
    /**
     * Parcelable SIGNUP_SERVICE argument, or null when the fragment has no arguments.
     */
    public AppServiceKey signupService;

    /**
     * Handles the system back press for the stepper and also advances it; both act only while
     * stepper is set, between onViewCreated and onDestroyView, and otherwise do nothing.
     */
    public final class BackPressCallback extends OnBackPressedCallback {
        /**
         * Binding of the current view's flipper and progress bar; null before onViewCreated and
         * after onDestroyView.
         */
        public StepperBinding stepper;

        // Steps back through the form, or leaves it from the first or the last step.
        @Override
        public final void handleOnBackPressed() {
            StepperBinding stepper2 = this.stepper;
            if (stepper2 != null) {
                EmailSignupFragment emailSignupFragment = EmailSignupFragment.this;
                PMCViewModel viewModel;
                AuthAction action;
                // Progress equal to max marks the last step: with three children, progress 3 sends
                // Completed instead of stepping back, so back from the final step ends the flow.
                if (stepper2.progressStepper.getProgress() == stepper2.progressStepper.getMax()) {
                    viewModel = emailSignupFragment.getViewModel();
                    action = AuthAction.Completed.INSTANCE;
                } else {
                    // From step 2 onward, step back. Progress drops first so syncFormStep reports
                    // the step being returned to, then the flipper shows the previous child, and
                    // the early return skips the view model update.
                    if (stepper2.progressStepper.getProgress() > 1) {
                        ProgressBar progressBar = stepper2.progressStepper;
                        progressBar.setProgress(progressBar.getProgress() - 1);
                        Companion fragmentCompanion = EmailSignupFragment.companion;
                        emailSignupFragment.syncFormStep();
                        stepper2.createAccountFormStepper.showPrevious();
                        return;
                    }
                    // At step 1 there is nothing left to go back to, so the view model gets Back
                    // to leave the form.
                    viewModel = emailSignupFragment.getViewModel();
                    action = AuthAction.Back.INSTANCE;
                }
                viewModel.setEmailCheckState(action);
            }
        }

        public BackPressCallback() {
            // Passing true makes the callback enabled from creation, so it takes every back press
            // for as long as it is registered.
            super(true);
        }

        /**
         * Advances one step unless already on the last: progress 2 of max 3 becomes 3 and the
         * flipper moves on to its third child, while at max the call does nothing.
         */
        public final void goToNextStep() {
            StepperBinding stepper2 = this.stepper;
            if (stepper2 != null) {
                EmailSignupFragment emailSignupFragment = EmailSignupFragment.this;
                if (stepper2.progressStepper.getProgress() < stepper2.progressStepper.getMax()) {
                    ProgressBar progressBar = stepper2.progressStepper;
                    progressBar.setProgress(progressBar.getProgress() + 1);
                    stepper2.createAccountFormStepper.showNext();
                    Companion fragmentCompanion = EmailSignupFragment.companion;
                    emailSignupFragment.syncFormStep();
                }
            }
        }
    }

    public static final class Companion {
    }

    // Tells the account callbacks which step of the form is shown now.
    public final void syncFormStep() {
        // Stays 0 when the stepper binding or its progress bar is absent; 0 matches no branch, so
        // nothing is reported.
        int step = 0;
        AccountCallbacks callbacks;
        // With a separate password step the numbering is 1 email, 2 password, 3 username; the
        // username call at the end is shared with the other branch.
        if (this.confirmPasswordForm != null) {
            StepperBinding binding = this.stepperBinding;
            if (binding != null) {
                ProgressBar progressBar = binding.progressStepper;
                if (progressBar != null) {
                    step = progressBar.getProgress();
                }
            }
            if (step == 1) {
                callbacks = getAccountCallbacks();
                if (callbacks != null) {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so these reports assume an attached fragment.
                    FragmentActivity requireActivity = requireActivity();
                    callbacks.onEmailStepShown(requireActivity);
                }
                return;
            }
            if (step == 2) {
                callbacks = getAccountCallbacks();
                if (callbacks != null) {
                    FragmentActivity requireActivity = requireActivity();
                    callbacks.onPasswordStepShown(requireActivity);
                }
                return;
            }
            if (step != 3) {
                return;
            }
            callbacks = getAccountCallbacks();
            if (callbacks == null) {
                return;
            }
        } else {
            // Without a separate password step, step 1 holds email and password together and step
            // 2 is the username step.
            StepperBinding binding = this.stepperBinding;
            if (binding != null) {
                ProgressBar progressBar = binding.progressStepper;
                if (progressBar != null) {
                    step = progressBar.getProgress();
                }
            }
            if (step == 1) {
                callbacks = getAccountCallbacks();
                if (callbacks != null) {
                    FragmentActivity requireActivity = requireActivity();
                    callbacks.onEmailPasswordStepShown(requireActivity);
                }
                return;
            }
            if (step != 2) {
                return;
            }
            callbacks = getAccountCallbacks();
            if (callbacks == null) {
                return;
            }
        }
        // Reached only for the username step: step 3 in the three-step layout, step 2 in the
        // two-step one.
        FragmentActivity requireActivity = requireActivity();
        callbacks.onUsernameStepShown(requireActivity);
    }

    /**
     * Picks the state for the view model from the arguments. A null or blank FLOW_RESULT asks for
     * the email step; otherwise FAST_CONNECT chooses FastConnect, and a result without it means
     * Completed. For example, a flowResult of only spaces counts as blank and gives Email even
     * when fastConnect is true.
     */
    public final void dispatchFlowState() {
        PMCViewModel viewModel;
        AuthAction action;
        if (this.flowResult == null || StringsKt.isBlank(this.flowResult)) {
            viewModel = getViewModel();
            action = AuthAction.Email.INSTANCE;
        } else if (this.fastConnect) {
            viewModel = getViewModel();
            action = AuthAction.FastConnect.INSTANCE;
        } else {
            viewModel = getViewModel();
            action = AuthAction.Completed.INSTANCE;
        }
        viewModel.setEmailCheckState(action);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StepperBinding stepper2 = this.backPressCallback.stepper;
        ViewAnimator layoutFlipper;
        int displayedChild;
        if (stepper2 != null && (layoutFlipper = stepper2.createAccountFormStepper) != null) {
            displayedChild = layoutFlipper.getDisplayedChild();
        } else {
            displayedChild = 0;
        }
        outState.putInt("CURRENT_FORM_STEP_INDEX", displayedChild);
    }

    public EmailSignupFragment() {
        super(R.layout.pmc_email_signup_fragment);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registering with this fragment as the lifecycle owner means the callback only receives
        // back presses while the fragment is started and is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each argument falls back to null or false when the fragment was created without
        // arguments.
        Bundle arguments = getArguments();
        this.signupService = arguments != null ? (AppServiceKey) arguments.getParcelable("SIGNUP_SERVICE") : null;
        Bundle arguments2 = getArguments();
        this.fastConnect = arguments2 != null ? arguments2.getBoolean("FAST_CONNECT") : false;
        Bundle arguments3 = getArguments();
        this.flowResult = arguments3 != null ? arguments3.getString("FLOW_RESULT") : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EmailFormBinding emailFormBinding = this.emailForm;
        if (emailFormBinding != null) {
            android.widget.TextView emailInput = emailFormBinding.emailInputET;
            if (emailInput != null) {
                emailInput.removeTextChangedListener(this.emailValidator);
            }
        }
        ConfirmPasswordFormBinding passwordForm = this.confirmPasswordForm;
        if (passwordForm != null) {
            passwordForm.passwordInputET.removeTextChangedListener(this.validationWatcher);
            passwordForm.confirmPasswordInputET.removeTextChangedListener(this.validationWatcher);
            passwordForm.passwordInputET.addTextChangedListener(this.layoutErrorWatcher);
            passwordForm.confirmPasswordInputET.addTextChangedListener(this.layoutErrorWatcher);
        }
        // Clearing the bindings and the callback's stepper keeps syncFormStep and the back
        // callback away from views of the destroyed layout; back presses then do nothing until a
        // new view is created.
        this.stepperBinding = null;
        this.emailForm = null;
        this.confirmPasswordForm = null;
        this.usernameForm = null;
        this.backPressCallback.stepper = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the visible step every time the fragment resumes, so the callbacks hear the
        // current step again after returning from another screen.
        syncFormStep();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Only a saved bundle restores a step; getInt yields 0 when the key is absent, which
        // selects the first step.
        if (bundle != null) {
            int i = bundle.getInt("CURRENT_FORM_STEP_INDEX");
            StepperBinding stepper2 = this.backPressCallback.stepper;
            // Runs after onViewCreated has set the stepper; progress and flipper are set together
            // so they keep pointing at the same step.
            if (stepper2 != null) {
                // The saved index counts from 0, the progress counts steps from 1.
                stepper2.progressStepper.setProgress(i + 1);
                stepper2.createAccountFormStepper.setDisplayedChild(i);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // When ParcelWriter finds an authenticator response for the activity, onRequestContinued
        // tells it the request is still being handled.
        if (activity != null) {
            AccountAuthenticatorResponse authenticatorResponse = ParcelWriter.getAuthenticatorResponse(activity);
            if (authenticatorResponse != null) {
                authenticatorResponse.onRequestContinued();
            }
        }
        // Views the form cannot do without throw NullPointerException naming their resource when
        // absent; optional views are only null-checked where they are used.
        ReversableViewFlipper reversableViewFlipper = (ReversableViewFlipper) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.createAccountFormStepper);
        if (reversableViewFlipper != null) {
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formContainer);
            if (linearLayout != null) {
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmcLogoIV);
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressStepper);
                if (contentLoadingProgressBar != null) {
                    // The root view is cast here, so the layout's root must be a NestedScrollView
                    // or a ClassCastException follows.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    StepperBinding stepper = new StepperBinding(nestedScrollView, reversableViewFlipper, linearLayout, contentLoadingProgressBar);
                    // Progress counts steps from 1 and max is the number of flipper children, so
                    // progress equal to max marks the last step; three children give steps 1 to 3.
                    contentLoadingProgressBar.setProgress(1);
                    contentLoadingProgressBar.setMax(reversableViewFlipper.getChildCount());
                    // The back callback gets the stepper now, while stepperBinding is only set
                    // once the whole form is wired.
                    this.backPressCallback.stepper = stepper;
                    // Password, confirmation and create button may be absent from the email step,
                    // so these lookups stay optional.
                    final TextInputEditText confirmPasswordEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.confirmPasswordInputET);
                    final TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.confirmPasswordInputTIL);
                    final MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.createAccountBtn);
                    TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.emailInputET);
                    if (textInputEditText != null) {
                        TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.emailInputTIL);
                        if (textInputLayout2 != null) {
                            Flow flow = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.flowForm);
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.formInfoText);
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.formInfoTitle);
                            final MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.goToNextStepBtn);
                            final TextInputEditText textInputEditText2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.passwordInputET);
                            final TextInputLayout textInputLayout3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.passwordInputTIL);
                            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.verticalMiddleGL);
                            // Built from whatever was found, so its optional views may be null.
                            EmailFormBinding emailFormBinding = new EmailFormBinding(linearLayout, confirmPasswordEditText, textInputLayout, materialButton, textInputEditText, textInputLayout2, appCompatTextView, materialButton2, textInputEditText2, textInputLayout3);
                            if (appCompatTextView != null) {
                                // Formats the minimum password length integer resource into the
                                // password security info text.
                                appCompatTextView.setText(linearLayout.getContext().getString(R.string.pmc_password_security_info, Integer.valueOf(linearLayout.getContext().getResources().getInteger(R.integer.pmc_password_minimum_size))));
                            }
                            View nextStepButton;
                            // A create button on the email step means email and passwords are
                            // entered together. ButtonEnabler gets that button and three
                            // validators: the email against EMAIL_ADDRESS, and the password and
                            // its confirmation against NON_BLANK.
                            if (materialButton != null) {
                                Object pattern = TextValidator.NON_BLANK;
                                Editable emailText = textInputEditText.getText();
                                Pattern emailPattern = android.util.Patterns.EMAIL_ADDRESS;
                                TextValidator textValidator = new TextValidator(null, emailText, emailPattern);
                                this.emailValidator = textValidator;
                                Editable passwordText = textInputEditText2 != null ? textInputEditText2.getText() : null;
                                Pattern nonBlank = TextValidator.NON_BLANK;
                                TextValidator passwordValidator = new TextValidator(null, passwordText, nonBlank);
                                Editable confirmPasswordText = confirmPasswordEditText != null ? confirmPasswordEditText.getText() : null;
                                TextValidator confirmPasswordValidator = new TextValidator(null, confirmPasswordText, nonBlank);
                                Validator[] validators = {textValidator, passwordValidator, confirmPasswordValidator};
                                ButtonEnabler buttonEnabler = new ButtonEnabler(materialButton, validators);
                                this.validationWatcher = buttonEnabler;
                                TextInputLayout[] layouts = new TextInputLayout[3];
                                layouts[0] = textInputLayout2;
                                layouts[1] = textInputLayout3;
                                layouts[2] = textInputLayout;
                                ErrorClearingWatcher errorClearingWatcher = new ErrorClearingWatcher(layouts);
                                this.layoutErrorWatcher = errorClearingWatcher;
                                // Each field gets its own validator, the shared button enabler and
                                // the shared error clearer, in that order; the password fields are
                                // wired only when present.
                                textInputEditText.addTextChangedListener(textValidator);
                                textInputEditText.addTextChangedListener(buttonEnabler);
                                textInputEditText.addTextChangedListener(errorClearingWatcher);
                                if (textInputEditText2 != null) {
                                    textInputEditText2.addTextChangedListener(passwordValidator);
                                }
                                if (textInputEditText2 != null) {
                                    textInputEditText2.addTextChangedListener(buttonEnabler);
                                }
                                if (textInputEditText2 != null) {
                                    textInputEditText2.addTextChangedListener(errorClearingWatcher);
                                }
                                if (confirmPasswordEditText != null) {
                                    confirmPasswordEditText.addTextChangedListener(confirmPasswordValidator);
                                }
                                if (confirmPasswordEditText != null) {
                                    confirmPasswordEditText.addTextChangedListener(buttonEnabler);
                                }
                                if (confirmPasswordEditText != null) {
                                    confirmPasswordEditText.addTextChangedListener(errorClearingWatcher);
                                }
                                // Clicks on the create button go through DispatchingClickListener
                                // with this binding.
                                materialButton.setOnClickListener(new DispatchingClickListener(emailFormBinding, this, 0));
                                nextStepButton = materialButton2;
                            } else {
                                // With no create button the email step stands alone. Its validator
                                // is handed the next-step button, which is null if absent, instead
                                // of null, and no enabler or error clearer is made.
                                Object pattern = TextValidator.NON_BLANK;
                                Editable emailText = textInputEditText.getText();
                                Pattern emailPattern = android.util.Patterns.EMAIL_ADDRESS;
                                nextStepButton = materialButton2;
                                TextValidator textValidator2 = new TextValidator(nextStepButton, emailText, emailPattern);
                                this.emailValidator = textValidator2;
                                textInputEditText.addTextChangedListener(textValidator2);
                            }
                            // The next-step button, when present, gets the same click handler in
                            // both layouts.
                            if (nextStepButton != null) {
                                nextStepButton.setOnClickListener(new ClickHandler(this, emailFormBinding, 0));
                            }
                            this.emailForm = emailFormBinding;
                            // More than two children means a separate password step between email
                            // and username, and all of its views are then required.
                            if (reversableViewFlipper.getChildCount() > 2) {
                                TextInputEditText textInputEditText4 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.confirmPasswordInputET);
                                if (textInputEditText4 != null) {
                                    TextInputLayout textInputLayout4 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.confirmPasswordInputTIL);
                                    if (textInputLayout4 != null) {
                                        MaterialButton materialButton3 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.createAccountBtn);
                                        if (materialButton3 != null) {
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.passwordInfoTV);
                                            if (appCompatTextView3 != null) {
                                                TextInputEditText textInputEditText5 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.passwordInputET);
                                                if (textInputEditText5 != null) {
                                                    TextInputLayout textInputLayout5 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.passwordInputTIL);
                                                    if (textInputLayout5 != null) {
                                                        ConfirmPasswordFormBinding passwordForm = new ConfirmPasswordFormBinding(linearLayout, textInputEditText4, textInputLayout4, materialButton3, appCompatTextView3, textInputEditText5, textInputLayout5);
                                                        Editable passwordText = textInputEditText5.getText();
                                                        Pattern nonBlank = TextValidator.NON_BLANK;
                                                        TextValidator textValidator3 = new TextValidator(null, passwordText, nonBlank);
                                                        Editable confirmPasswordText = textInputEditText4.getText();
                                                        TextValidator textValidator4 = new TextValidator(null, confirmPasswordText, nonBlank);
                                                        Validator[] validators2 = {textValidator3, textValidator4};
                                                        // These replace validationWatcher and
                                                        // layoutErrorWatcher from the email step, and
                                                        // onDestroyView later uses them with this form's
                                                        // password fields.
                                                        ButtonEnabler buttonEnabler2 = new ButtonEnabler(materialButton3, validators2);
                                                        this.validationWatcher = buttonEnabler2;
                                                        TextInputLayout[] layouts2 = {textInputLayout5, textInputLayout4};
                                                        ErrorClearingWatcher errorClearingWatcher2 = new ErrorClearingWatcher(layouts2);
                                                        this.layoutErrorWatcher = errorClearingWatcher2;
                                                        appCompatTextView3.setText(linearLayout.getContext().getString(R.string.pmc_password_security_info, Integer.valueOf(linearLayout.getContext().getResources().getInteger(R.integer.pmc_password_minimum_size))));
                                                        textInputEditText5.addTextChangedListener(textValidator3);
                                                        textInputEditText5.addTextChangedListener(buttonEnabler2);
                                                        textInputEditText5.addTextChangedListener(errorClearingWatcher2);
                                                        textInputEditText4.addTextChangedListener(textValidator4);
                                                        textInputEditText4.addTextChangedListener(buttonEnabler2);
                                                        textInputEditText4.addTextChangedListener(errorClearingWatcher2);
                                                        // The create button of this step goes through
                                                        // NavigationClickListener with the password binding.
                                                        materialButton3.setOnClickListener(new NavigationClickListener(passwordForm, this, 1));
                                                        // Setting this switches syncFormStep to the
                                                        // three-step numbering.
                                                        this.confirmPasswordForm = passwordForm;
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.passwordInputTIL)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.passwordInputET)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.passwordInfoTV)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.createAccountBtn)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.confirmPasswordInputTIL)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.confirmPasswordInputET)));
                                }
                            }
                            // The username step's buttons and fields are required whatever the
                            // child count.
                            MaterialButton materialButton4 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.dontSetUsernameBtn);
                            if (materialButton4 != null) {
                                Flow flow2 = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.flowForm);
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.formInfoLogo);
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.formInfoText);
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.formInfoTitle);
                                MaterialButton materialButton5 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.setUserNameBtn);
                                if (materialButton5 != null) {
                                    TextInputEditText textInputEditText6 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.userFirstNameET);
                                    if (textInputEditText6 != null) {
                                        TextInputLayout textInputLayout6 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.userFirstNameTIL);
                                        if (textInputLayout6 != null) {
                                            TextInputEditText textInputEditText7 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.userNicknameET);
                                            if (textInputEditText7 != null) {
                                                TextInputLayout textInputLayout7 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.userNicknameTIL);
                                                if (textInputLayout7 != null) {
                                                    Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(linearLayout, R.id.verticalMiddleGL);
                                                    UsernameFormBinding usernameBinding = new UsernameFormBinding(linearLayout, materialButton4, materialButton5, textInputEditText6, textInputLayout6, textInputEditText7, textInputLayout7);
                                                    // setUserNameBtn submits through ActionClickListener
                                                    // with the username binding, while
                                                    // dontSetUsernameBtn goes through
                                                    // ActionClickDispatcher, which gets only the
                                                    // fragment.
                                                    materialButton5.setOnClickListener(new ActionClickListener(this, usernameBinding, 0));
                                                    materialButton4.setOnClickListener(new ActionClickDispatcher(this, 1));
                                                    this.usernameForm = usernameBinding;
                                                    // Set last, so syncFormStep sees a stepper only once
                                                    // every step is wired.
                                                    this.stepperBinding = stepper;
                                                    // Observing with the view lifecycle owner ends the
                                                    // subscription when this view is destroyed, so a
                                                    // recreated view does not stack a second observer.
                                                    getViewModel().resultEvent.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
                                                    // Normal exit; each throw below names the first
                                                    // required view that was not found.
                                                    return;
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.userNicknameTIL)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.userNicknameET)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.userFirstNameTIL)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.userFirstNameET)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.setUserNameBtn)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.dontSetUsernameBtn)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.emailInputTIL)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.emailInputET)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressStepper)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.formContainer)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.createAccountFormStepper)));
    }
}
