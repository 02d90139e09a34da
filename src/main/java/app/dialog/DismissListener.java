/*
 * Cancels the owning TextSizeDialog's coroutine job when a dialog is dismissed;
 * TextSizeDialog.createDialog attaches a new instance to every dialog it builds.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final TextSizeDialog owner;

    public DismissListener(TextSizeDialog textSizeDialog) {
        this.owner = textSizeDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TextSizeDialog textSizeDialog = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textSizeDialog, "this$0");
        Job job = textSizeDialog.job;
        // A null job is skipped, and cancel is given a null cause.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
