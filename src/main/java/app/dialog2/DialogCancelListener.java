/*
 * Relays a cancel event from the Android dialog it is registered on to the wrapped WebDialog by
 * calling that dialog's own cancel.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final WebDialog dialog;

    public DialogCancelListener(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override  // android.content.DialogInterface$OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.cancel();
    }
}
