package app.kiosk;

import android.content.DialogInterface;

import mp.n1_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PurchaseMagazineDialog owner;

    public DialogDismissListener(PurchaseMagazineDialog owner) {
        this.owner = owner;
    }

    /**
     * Any pending load job gets e(null), and the listener reference is dropped so it is not held
     * after dismissal.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PurchaseMagazineDialog dialog = owner;
        n1_2 loadJob = dialog.loadJob;
        if (loadJob != null) {
            loadJob.e(null);
        }
        dialog.listener = null;
    }
}
