/*
 * Shows a change-password form with a new-password field and a confirmation field, validates them
 * and, when they pass, starts the password update through the host activity's view model.
 * Submission comes from the confirm field's send key and from the positive button once the show
 * listener has rewired it. Dismiss and cancel both route to release, which unbinds the editor
 * listener and drops the dialog and callback references.
 */
package account.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.capital.R;

import app.login.PMCViewModel;
import app.login.UpdatePasswordContinuationKt;
import app.parcel.AppServiceKey;
import base.CguDialogBase;

import java.util.Objects;

public final class ModifyPasswordDialog extends CguDialogBase {
	public final String token;
	public PasswordChangeListener callback;
	public final EditText newPasswordField;
	public final TextInputLayout newPasswordLayout;
	public final EditText confirmPasswordField;
	public final TextInputLayout confirmPasswordLayout;

	/**
	 * The four views are fetched with findViewById and cast without null checks, so the layout
	 * must contain all of them.
	 */
	public ModifyPasswordDialog(Context context, String token, PasswordChangeListener callback) {
		super(context, R.layout.pmc_dialog_modify_password);

		this.token = token;
		this.callback = callback;
		View foundView = ((View) this.contentView).findViewById(R.id.newPasswordET);
		this.newPasswordField = (EditText)foundView;
		foundView = ((View) this.contentView).findViewById(R.id.newPasswordTIL);
		this.newPasswordLayout = (TextInputLayout)foundView;
		foundView = ((View) this.contentView).findViewById(R.id.confirmNewPasswordET);
		this.confirmPasswordField = (EditText)foundView;
		foundView = ((View) this.contentView).findViewById(R.id.confirmNewPasswordTIL);
		this.confirmPasswordLayout = (TextInputLayout)foundView;
		// submitPassword reads the same integer resource, so the hint text and the length check
		// use one minimum.
		int minimumSize = ((View) this.contentView).getResources().getInteger(R.integer.pmc_password_minimum_size);
		TextView passwordInfoTV = (TextView)((View) this.contentView).findViewById(R.id.passwordInfoTV);
		passwordInfoTV.setText(((View) this.contentView).getContext().getString(R.string.pmc_change_password_info, Integer.valueOf(minimumSize)));
		this.confirmPasswordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
	}

	@Override
	public final AlertDialog buildDialog(Context context) {
		AlertDialog.Builder view = new AlertDialog.Builder(context);
		view.setView((View) this.contentView);
		view.setCancelable(true);
		// The null positive listener is a placeholder until the show listener installs its own;
		// the negative button closes the dialog, which fires the dismiss listener.
		view.setPositiveButton(R.string.pmc_modify, null);
		view.setNegativeButton(R.string.pmc_cancel, null);
		ModifyPasswordDismissListener dismissListener = new ModifyPasswordDismissListener(this);
		view.setOnDismissListener(dismissListener);
		view.setOnCancelListener(new ModifyPasswordCancelListener(this));
		AlertDialog alertDialog = view.create();
		alertDialog.setOnShowListener(new ModifyPasswordShowListener(alertDialog, this));
		return alertDialog;
	}

	@Override
	public final void release() {
		// Dialog.cancel also dismisses, so release may run twice; each step only nulls or clears,
		// so a second run changes nothing.
		this.dialog = null;
		this.confirmPasswordField.setOnEditorActionListener(null);
		this.callback = null;
	}

	/**
	 * Checks run in order: empty, too short, then not matching; a failure sets an error and stops
	 * the later checks, and a pass clears the error. For example a 5-character entry against a
	 * minimum of 8 shows the too-small error and never reaches the match check.
	 */
	public final void submitPassword() {
		EditText passwordField = this.newPasswordField;
		TextInputLayout passwordLayout = this.newPasswordLayout;
		CharSequence password = passwordField.getText();
		CharSequence userInput = passwordField.getText();
		int length = userInput.length();
		boolean lengthValid = true;
		boolean notEmpty;
		if (length == 0) {
			if (passwordLayout != null) {
				passwordLayout.setError(passwordField.getContext().getText(R.string.pmc_error_empty_password));
			}

			notEmpty = false;
		} else {
			notEmpty = true;
		}

		if (notEmpty && passwordLayout != null) {
			passwordLayout.setError(null);
		}

		if (notEmpty) {
			int minimumSize = passwordField.getContext().getResources().getInteger(R.integer.pmc_password_minimum_size);
			if (password.length() < minimumSize) {
				if (passwordLayout != null) {
					passwordLayout.setError(passwordField.getContext().getString(R.string.pmc_error_password_too_small, Integer.valueOf(minimumSize)));
				}

				lengthValid = false;
			}
		} else {
			lengthValid = false;
		}

		if (lengthValid && passwordLayout != null) {
			passwordLayout.setError(null);
		}

		if (lengthValid) {
			EditText newPassword = this.newPasswordField;
			TextInputLayout newLayout = this.newPasswordLayout;
			EditText confirmPassword = this.confirmPasswordField;
			TextInputLayout confirmLayout = this.confirmPasswordLayout;
			// TextUtils.equals compares the characters of the two texts, so matching content
			// passes even though the Editables are different objects.
			boolean equals = TextUtils.equals(newPassword.getText(), confirmPassword != null ? confirmPassword.getText() : null);

			if (equals) {
				if (newLayout != null) {
					newLayout.setError(null);
				}

				if (confirmLayout != null) {
					confirmLayout.setError(null);
				}
			} else {
				String error = newPassword.getContext().getString(R.string.pmc_error_not_the_same);
				if (newLayout != null) {
					newLayout.setError(error);
				}

				if (confirmLayout != null) {
					confirmLayout.setError(error);
				}
			}

			if (equals) {
				// Fields and buttons are disabled before the update starts, blocking further input
				// and button presses while it runs.
				this.setButtonsEnabled(false);
				PasswordChangeListener callback = this.callback;
				if (callback != null) {
					String token = this.token;
					Editable newPasswordText = this.newPasswordField.getText();
					// the callback wraps the hosting activity
					TorviToActivity activity = (TorviToActivity) callback;
					// The update runs as a coroutine in the view model's scope, given the token,
					// the live Editable of the new password and the activity's signupService.
					PMCViewModel viewModel = activity.getViewModel();
					AppServiceKey signupService = activity.signupService;
					Objects.requireNonNull(viewModel);
					kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
							(scope, continuation) -> UpdatePasswordContinuationKt.updatePassword(viewModel, token, newPasswordText, signupService, continuation));
					// The activity's modifyPassword dialog is hidden, not dismissed, so the
					// dismiss listener does not fire and release is not called.
					CguDialogBase currentDialog = activity.modifyPassword;
					if (currentDialog != null) {
						Dialog shownDialog = (AlertDialog) currentDialog.dialog;
						if (shownDialog != null) {
							shownDialog.hide();
						}
					}
				}
			}
		}
	}

	public final void setButtonsEnabled(boolean isEnabled) {
		this.newPasswordField.setEnabled(isEnabled);
		this.confirmPasswordField.setEnabled(isEnabled);
		// Before buildDialog or after release the dialog is null, and only the two fields are
		// toggled.
		View button = ((AlertDialog)this.dialog) != null ? ((AlertDialog)this.dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
		if(button != null) {
			button.setEnabled(isEnabled);
		}

		button = ((AlertDialog)this.dialog) != null ? ((AlertDialog)this.dialog).getButton(DialogInterface.BUTTON_NEGATIVE) : null;
		if(button != null) {
			button.setEnabled(isEnabled);
		}
	}

	/**
	 * Declares no methods, but submitPassword casts the instance to TorviToActivity, so any other
	 * implementation throws ClassCastException there.
	 */
	public interface PasswordChangeListener {
	}
}
