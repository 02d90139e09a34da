package app.dialog;

import android.content.DialogInterface;

import mp.n1_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final TextSizeDialog owner;

    public DismissListener(TextSizeDialog textSizeDialog) {
        this.owner = textSizeDialog;
    }

    /**
     * Runs when the dialog closes. The job started in the TextSizeDialog constructor, if the field
     * is non-null, gets e(null).
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TextSizeDialog textSizeDialog = this.owner;
        rd.c_2.l(textSizeDialog, "this$0");
        n1_2 job = textSizeDialog.job;
        if (job != null) {
            job.e(null);
        }
    }
}
