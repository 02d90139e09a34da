/*
 * Dismiss listener that calls release on the wrapped ModifyPasswordDialog, so every dismissal,
 * including one after a cancel, clears its dialog, editor listener and callback.
 */
package account.dialogs;

import android.content.DialogInterface;

public final class ModifyPasswordDismissListener implements DialogInterface.OnDismissListener {

	public final ModifyPasswordDialog dialog;

	public ModifyPasswordDismissListener(ModifyPasswordDialog modifyPasswordDialog) {
		this.dialog = modifyPasswordDialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		ModifyPasswordDialog this_onDismiss = this.dialog;
		this_onDismiss.release();
	}
}
