/*
 * Cancel handler shared by two dialogs. Kind 0 releases a CguDialogBase owner, and any other kind
 * clears the listener field of a ProposeLoginDialog owner.
 */
package account.dialogs;

import android.content.DialogInterface;

import base.CguDialogBase;
import login.ProposeLoginDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;

    public final Object owner;

    public DialogCancelListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        // The owner is cast by kind, so an owner of the other type fails with a
        // ClassCastException.
        switch(kind) {
            case 0:
                CguDialogBase dialog = (CguDialogBase)owner;
                dialog.release();
                break;
            default:
                ProposeLoginDialog dialog2 = (ProposeLoginDialog)owner;
                ProposeLoginDialog.Companion companion = ProposeLoginDialog.Companion;
                dialog2.listener = null;
                break;
        }
    }
}
