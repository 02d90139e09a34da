/*
 * Dismiss handler that disposes the presenter of the MagicLinkDialog it holds, reading the
 * presenter field at dismiss time.
 */
package account.dialogs;

import android.content.DialogInterface;

public final class HolderDismissListener implements DialogInterface.OnDismissListener {

    public final MagicLinkDialog holder;

    public HolderDismissListener(MagicLinkDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MagicLinkDialog dialog2 = this.holder;
        dialog2.presenter.dispose();
    }
}
