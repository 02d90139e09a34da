/*
 * Clickable link span for the mailbox dialog. On click it tells the dialog's Callback, if one is
 * still set, whether checkType is 1, then dismisses the dialog.
 */
package account.dialogs;

import android.view.View;

import text.LinkSpan;

public final class ResetPasswordSpan extends LinkSpan {
    public final MailboxCheckDialog dialog;

    public ResetPasswordSpan(MailboxCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        MailboxCheckDialog.Callback callback = this.dialog.listener;
        if (callback != null) {
            callback.onResult(this.dialog.checkType == 1);
        }
        this.dialog.dismiss();
    }
}
