/*
 * Inflates the magic-link login form, confirms that its five required child views exist, and hands
 * them to a LoginFormController that drives the form, with this dialog as its FormListener. The
 * controller calls back through onConfirmed and onDismissed, and both dismiss the dialog. When the
 * dialog closes, the controller's session manager, if any, is told, with the controller's
 * activity.
 */
package account.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.capital.R;

import app.login.LoginFormController;
import app.login.PMCViewModel;
import base.CguDialogBase;
import account.AccountCallbacks;
import androidx.viewbinding.ViewBindings;

public final class MagicLinkDialog extends CguDialogBase implements LoginFormController.FormListener {

	public final LoginFormController presenter;

	public MagicLinkDialog(Context context, LifecycleOwner lifecycleOwner, Activity activity, AccountCallbacks sessionManager, PMCViewModel pmcViewModel, String token, CharSequence start) {
		super(context, R.layout.pmc_magic_link_form_vertical);

		View view = (View) this.contentView;

		// The root must hold a child with id form, since every later lookup searches inside it;
		// without it construction fails at once, naming the resource.
		View formView = ViewBindings.findChildViewById(view, R.id.form);
		if (formView == null) {
			String rootResourceName = view.getResources().getResourceName(R.id.form);
			throw new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
		}

		// viewId is set to each id just before its lookup, so a null result falls through to the
		// throw below with viewId naming the first missing view, for example emailInputTIL when
		// the button and edit text were found but the layout was not.
		int viewId = R.id.connectWithPasswordBtn;
		MaterialButton connectWithPasswordBtn = (MaterialButton) ViewBindings.findChildViewById(formView, R.id.connectWithPasswordBtn);
		if (connectWithPasswordBtn != null) {
			viewId = R.id.emailInputET;
			TextInputEditText emailInputET = (TextInputEditText) ViewBindings.findChildViewById(formView, R.id.emailInputET);
			if (emailInputET != null) {
				viewId = R.id.emailInputTIL;
				TextInputLayout emailInputTIL = (TextInputLayout) ViewBindings.findChildViewById(formView, R.id.emailInputTIL);
				if (emailInputTIL != null) {
					viewId = R.id.sendMagicLinkBtn;
					MaterialButton sendMagicLinkBtn = (MaterialButton) ViewBindings.findChildViewById(formView, R.id.sendMagicLinkBtn);
					if (sendMagicLinkBtn != null) {
						viewId = R.id.title;
						AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(formView, R.id.title);
						if (title != null) {
							LinearLayout formLayout = (LinearLayout) formView;
							NestedScrollView scrollView = (NestedScrollView) view;
							// The presenter is assigned, and the constructor returns, only when
							// all five views are found.
							LoginFormController.FormViews views = new LoginFormController.FormViews(title, emailInputET, emailInputTIL, sendMagicLinkBtn, connectWithPasswordBtn);
							this.presenter = new LoginFormController(lifecycleOwner, views, this, activity, sessionManager, pmcViewModel, token, start);
							return;
						}
					}
				}
			}
		}

		// Reached only on a failed lookup inside the form; the form's resources turn viewId into a
		// name for the message.
		String resourceName = formView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final AlertDialog buildDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView((View) this.contentView);
		HolderDismissListener dismissListener = new HolderDismissListener(this);
		builder.setOnDismissListener(dismissListener);
		return builder.create();
	}

	@Override
	public final void onConfirmed() {
		this.dismiss();
	}

	@Override
	public final void onDismissed() {
		this.dismiss();
	}

	@Override
	public final void onClosed() {
		// super.onClosed runs first, then the session manager gets the presenter's activity; a
		// null manager skips the notice.
		super.onClosed();
		AccountCallbacks sessionManager = this.presenter.sessionManager;
		if(sessionManager != null) {
			sessionManager.onFormClosed(this.presenter.activity);
		}
	}
}
