/*
 * When the owning purchase dialog is dismissed, cancels its load job if one was started and then
 * clears the dialog's listener field.
 */
package app.kiosk;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PurchaseMagazineDialog owner;

    public DialogDismissListener(PurchaseMagazineDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PurchaseMagazineDialog dialog = owner;
        Job loadJob = dialog.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        dialog.listener = null;
    }
}
