/*
 * Dismiss handler that releases the CguDialogBase it was built with, so every dismissal of that
 * dialog ends in release().
 */
package account.dialogs;

import android.content.DialogInterface;

import base.CguDialogBase;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final CguDialogBase dialog;

    public DialogDismissListener(CguDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CguDialogBase obj = this.dialog;
        obj.release();
    }
}
