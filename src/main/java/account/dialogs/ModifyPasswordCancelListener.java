/*
 * Cancel listener that releases the wrapped ModifyPasswordDialog, dropping its dialog, editor
 * listener and callback references when the user backs out.
 */
package account.dialogs;

import android.content.DialogInterface;

public final class ModifyPasswordCancelListener implements DialogInterface.OnCancelListener {

	public final ModifyPasswordDialog dialog;

	public ModifyPasswordCancelListener(ModifyPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		ModifyPasswordDialog this_onCancel = this.dialog;
		this_onCancel.release();
	}
}
