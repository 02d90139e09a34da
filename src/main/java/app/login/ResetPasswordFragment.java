/*
 * Drives the reset/update-password screen: the arguments bundle supplies the "isRetry", "Update"
 * and "Email" values read in onCreate, onViewCreated and the back handler. onViewCreated binds the
 * views, checks the email field with a watcher and observes the view model's result event. A
 * back-press callback registered in onAttach reports a dismiss or prefill action to the view model
 * and then disables itself. Teardown is split: onDestroyView detaches the watcher and drops the
 * binding, and onDetach unregisters the back callback.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.capital.R;

import account.AccountCallbacks;
import app.ui.AuthAction;
import app.binding.ResetPasswordBinding;
import app.form.TextValidator;

public final class ResetPasswordFragment extends LegalFragment {
    /**
     * Both static fields point at the same single Companion instance, so either name can be used.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /**
     * Set only after every required view is found in onViewCreated, and reset to null in
     * onDestroyView, so it is null whenever no view exists.
     */
    public ResetPasswordBinding binding;
    public boolean isRetry;
    public boolean isUpdate;
    public TextValidator textWatcher;
    /**
     * Created enabled, but onCreate disables it when "isRetry" is set, so a retry screen leaves
     * back presses to the default handling.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // In update mode the view model only gets a dismiss action; otherwise it gets a
            // prefill action carrying the "Email" argument, which is null when there are no
            // arguments.
            if (ResetPasswordFragment.this.isUpdate) {
                ResetPasswordFragment.this.getViewModel().setEmailCheckState(AuthAction.Dismiss.INSTANCE);
            } else {
                PMCViewModel viewModel = ResetPasswordFragment.this.getViewModel();
                Bundle arguments = ResetPasswordFragment.this.getArguments();
                viewModel.setEmailCheckState(new AuthAction.Prefill(arguments == null ? null : arguments.getCharSequence("Email")));
            }
            // Disabling after one use means only the first back press is intercepted; later
            // presses reach the next handler in the dispatcher.
            setEnabled(false);
        }
    };

    public ResetPasswordFragment() {
        super(R.layout.pmc_reset_password_fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        super.onAttach(context);
        ComponentActivity activity = getActivity();
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            // Registering with this fragment as lifecycle owner ties the callback to the
            // fragment's lifecycle; onDetach also removes it explicitly.
            onBackPressedDispatcher.addCallback(this, this.backCallback);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        boolean update = false;
        // A missing arguments bundle leaves both flags false.
        this.isRetry = arguments != null ? arguments.getBoolean("isRetry") : false;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            update = arguments2.getBoolean("Update");
        }
        this.isUpdate = update;
        this.backCallback.setEnabled(!this.isRetry);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Flow flow = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flowForm);
        int i = R.id.formInfoText;
        // i always holds the ID of the view being looked up, so the exception at the end can name
        // whichever required view was missing.
        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formInfoText);
        if (appCompatTextView != null) {
            i = R.id.formInfoTitle;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formInfoTitle);
            if (appCompatTextView2 != null) {
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formLogoIV);
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmcLogoIV);
                i = R.id.resetPasswordBtn;
                MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resetPasswordBtn);
                if (materialButton != null) {
                    i = R.id.resetPasswordET;
                    TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resetPasswordET);
                    if (textInputEditText != null) {
                        i = R.id.resetPasswordTIL;
                        TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resetPasswordTIL);
                        if (textInputLayout != null) {
                            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verticalMiddleGL);
                            ResetPasswordBinding resetPasswordBinding = new ResetPasswordBinding(view, appCompatTextView, appCompatTextView2, materialButton, textInputEditText, textInputLayout);
                            Bundle arguments = getArguments();
                            // Update mode swaps in the update-password title and message;
                            // otherwise the layout's own texts stay.
                            boolean update = arguments != null && arguments.getBoolean("Update");
                            if (update) {
                                appCompatTextView2.setText(R.string.pmc_update_password_title);
                                appCompatTextView.setText(R.string.pmc_update_password_message);
                            }
                            TextInputEditText textInputEditText2 = textInputEditText;
                            this.textWatcher = new TextValidator(materialButton, textInputEditText2.getText(), android.util.Patterns.EMAIL_ADDRESS);
                            // The listener is attached before the prefill below, so the prefilled
                            // email also passes through the watcher.
                            textInputEditText2.addTextChangedListener(this.textWatcher);
                            Bundle arguments2 = getArguments();
                            textInputEditText2.setText(arguments2 == null ? null : arguments2.getCharSequence("Email"));
                            materialButton.setOnClickListener(new ClickHandler(this, resetPasswordBinding, 1));
                            this.binding = resetPasswordBinding;
                            // The observer is scoped to the view lifecycle owner, so it stops
                            // delivering once the view is destroyed.
                            getViewModel().resultEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing; the message carries the resource
        // name of the view ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        AccountCallbacks accountCallbacks = getAccountCallbacks();
        if (accountCallbacks != null) {
            FragmentActivity requireActivity = requireActivity();
            // The account callbacks get the current activity on every resume, not just the first.
            accountCallbacks.onAttachActivity(requireActivity);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.backCallback.remove();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher must be removed while the binding still holds the edit text, so this has to
        // run before binding is cleared below.
        TextValidator textValidator = this.textWatcher;
        if (textValidator != null) {
            ResetPasswordBinding resetPasswordBinding = this.binding;
            TextView textView = null;
            if (resetPasswordBinding != null) {
                textView = resetPasswordBinding.resetPasswordET;
            }
            if (textView != null) {
                textView.removeTextChangedListener(textValidator);
            }
        }
        this.binding = null;
    }

    public static final class Companion {
    }
}
