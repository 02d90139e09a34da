/*
 * Show listener that, once the AlertDialog is up, routes the positive button's clicks to a
 * ClickDispatcher holding the ModifyPasswordDialog and code 3.
 */
package account.dialogs;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.login.ClickDispatcher;

public final class ModifyPasswordShowListener implements DialogInterface.OnShowListener {
	public final AlertDialog alertDialog;
	public final ModifyPasswordDialog dialog;

	public ModifyPasswordShowListener(AlertDialog alertDialog, ModifyPasswordDialog dialog) {
		this.alertDialog = alertDialog;
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		final AlertDialog alertDialog = this.alertDialog;
		final ModifyPasswordDialog dialog = this.dialog;

		// An AlertDialog's buttons exist only after it is shown, so the handler is attached here
		// rather than in buildDialog; a null button keeps the button's default handling.
		if(alertDialog.isShowing()) {
			// the positive button validates the form itself instead of closing the dialog
			View button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			if(button != null) {
				button.setOnClickListener(new ClickDispatcher(dialog, 3));
			}
		}
	}
}
