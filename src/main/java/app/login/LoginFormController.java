/*
 * Drives a one-field e-mail form: the constructor fills the optional views, attaches an e-mail
 * validator and error-clearing watchers to the input, wires the submit and cancel clicks, and
 * observes the PMCViewModel's resultEvent. onChanged reacts only to ResendEmailState, either
 * confirming through the listener after updating view model state or putting the first API error
 * on the e-mail layout. dispose undoes the observer and watcher registration and drops the views
 * and listener; callbacks after that still run but touch no UI.
 */
package app.login;

import android.app.Activity;
import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.telsanex.capital.R;

import java.util.List;

import account.AccountCallbacks;
import app.ui.AuthAction;
import app.ui.StateAction;
import app.auth.state.ApiState;
import app.form.ErrorClearingWatcher;
import app.form.TextValidator;
import kotlin.collections.CollectionsKt;
import app.dialog2.ClickAction;

public final class LoginFormController implements Observer {
    /**
     * Not final so that dispose can null it; every use checks it for null first.
     */
    public FormViews views;
    /**
     * Set to null by dispose, so onConfirmed is skipped for results arriving afterwards.
     */
    public FormListener listener;
    public final Activity activity;
    public final AccountCallbacks sessionManager;
    public final PMCViewModel viewModel;
    /**
     * Kept so that dispose can remove exactly the instance added to the e-mail field.
     */
    public ErrorClearingWatcher errorClearWatcher;
    public TextValidator emailWatcher;

    /**
     * Detaches the observer and the text watchers and releases the views.
     */
    public final void dispose() {
        // Remove observers
        viewModel.resultEvent.removeObserver(this);
        // Each watcher is removed only if it and the field still exist; a second dispose call
        // finds views null and skips both removals.
        ErrorClearingWatcher errorWatcher = errorClearWatcher;
        if (errorWatcher != null) {
            FormViews currentViews = views;
            if (currentViews != null) {
                TextView emailField = currentViews.emailField;
                if (emailField != null) {
                    emailField.removeTextChangedListener(errorWatcher);
                }
            }
        }
        // Remove watchers
        TextValidator validator = emailWatcher;
        if (validator != null) {
            FormViews currentViews = views;
            if (currentViews != null) {
                TextView emailField = currentViews.emailField;
                if (emailField != null) {
                    emailField.removeTextChangedListener(validator);
                }
            }
        }
        // Clean references to views
        views = null;
        listener = null;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes resultEvent emits ApiState values; subclasses other than
        // ResendEmailState are ignored.
        ApiState state = (ApiState) value;
        if (state instanceof ApiState.ResendEmailState) {
            // An empty state counts as success: the e-mail check state moves to AccountAction and
            // the legal state is reset before the listener is told, so the listener runs against
            // the updated view model.
            if (state.isEmptyState()) {
                viewModel.setEmailCheckState(AuthAction.AccountAction.INSTANCE);
                viewModel.setLegalState(StateAction.StateReset.INSTANCE);
                FormListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onConfirmed();
                }
            } else if (state.hasErrors()) {
                FormViews currentViews = views;
                TextInputLayout emailLayout;
                if (currentViews != null) {
                    emailLayout = currentViews.emailLayout;
                } else {
                    emailLayout = null;
                }
                if (emailLayout != null) {
                    List errors = state.getErrors();
                    GraphError error;
                    String errorStr;
                    // Falls back to a generic message when the API gives none
                    if (errors == null || (error = (GraphError) CollectionsKt.firstOrNull(errors)) == null
                            || (errorStr = error.getMessage()) == null) {
                        errorStr = activity.getString(R.string.pmc_error_api_unknown);
                    }
                    emailLayout.setError(errorStr);
                }
            }
        }
    }

    /**
     * Views used by the form; each of them may be null.
     * messageView: form message text view
     * emailField: e-mail input
     * emailLayout: layout showing the input errors
     * submitButton: button for submitting the form
     * cancelButton: button for cancelling the form
     */
    public static final class FormViews {
        public final TextView messageView;
        public final TextInputEditText emailField;
        public final TextInputLayout emailLayout;
        public final Button submitButton;
        public final Button cancelButton;

        public FormViews(TextView messageView, TextInputEditText emailField, TextInputLayout emailLayout,
                Button submitButton, Button cancelButton) {
            this.messageView = messageView;
            this.emailField = emailField;
            this.emailLayout = emailLayout;
            this.submitButton = submitButton;
            this.cancelButton = cancelButton;
        }
    }

    public interface FormListener {
        /** Form was confirmed */
        void onConfirmed();

        /** Form was cancelled */
        void onDismissed();
    }

    public LoginFormController(LifecycleOwner lifecycleOwner, FormViews views, FormListener listener,
            Activity activity, AccountCallbacks sessionManager, PMCViewModel pmcViewModel, String message,
            CharSequence email) {
        // views itself must be non-null, since its fields are read directly below; each field
        // inside it may be null.
        this.views = views;
        this.listener = listener;
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.viewModel = pmcViewModel;
        // 1. Error watcher. Automatically clearing errors on user input
        ErrorClearingWatcher errorWatcher = errorClearWatcher =
                new ErrorClearingWatcher(new TextInputLayout[] {views.emailLayout});
        // 2. Email address watcher. Makes sure user input is valid to activate
        AppCompatEditText emailInput = views.emailField;
        // The validator gets the field's current Editable, or null when there is no input field.
        Editable emailText = emailInput != null ? emailInput.getText() : null;
        TextValidator validator = emailWatcher =
                new TextValidator(views.submitButton, emailText, android.util.Patterns.EMAIL_ADDRESS);
        // 3. Routine UI setup
        TextView emailField = views.emailField;
        // The validator is attached before the error watcher, so it sees each edit first.
        if (emailField != null) {
            emailField.addTextChangedListener(validator);
            emailField.addTextChangedListener(errorWatcher);
        }

        Button submitButton = views.submitButton;
        if (submitButton != null) {
            // Submit and cancel go through click helpers that are given this controller and the
            // action codes 1 and 0.
            submitButton.setOnClickListener(new ClickAction(this, 1));
        }
        Button cancelButton = views.cancelButton;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ClickListenerWrapper(this, 0));
        }

        // A null message leaves messageView with whatever text the layout gave it.
        if (message != null) {
            TextView messageView = views.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        // setText runs after the watchers are attached, so the prefilled e-mail passes through
        // them just as typed input does.
        if (emailField != null) {
            emailField.setText(email);
        }

        // 6. Setting up the error clearing watcher
        if (emailField != null) {
            emailField.addTextChangedListener(new ErrorClearingWatcher(new TextInputLayout[] {views.emailLayout}));
        }

        // 7. surveillance des changements d'état
        pmcViewModel.resultEvent.observe(lifecycleOwner, this);
    }
}
