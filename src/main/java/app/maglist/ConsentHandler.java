/*
 * Builds one confirm-delete dialog for an issue and exposes show, dismiss and isShowing over it.
 * Only the positive button reaches the listener, which gets the same IssueData that was given at
 * construction.
 */
package app.maglist;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.issue3.IssueData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telsanex.capital.R;

/**
 * Asks the user to confirm an action on one issue of their list (deleting a download). Only a
 * confirmation reaches the listener; cancelling just closes the dialog.
 */
public final class ConsentHandler {
    /**
     * Called only from the OK button, with the issue the handler was built for.
     */
    public interface Listener {
        void onConfirmDelete(IssueData mag);
    }

    public final IssueData item;
    public final AlertDialog dialog;

    public ConsentHandler(Context context, IssueData item, Listener listener) {
        this.item = item;
        // titleName is preferred and brandName is the fallback; both null puts "null" into the
        // message.
        String title = item.titleName != null ? item.titleName : item.brandName;
        // The dialog is built once in the constructor, so show, dismiss and isShowing always act
        // on this same instance.
        this.dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.delete_downloaded_issue_title)
                .setMessage(context.getString(R.string.delete_downloaded_issue_message, title))
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirmDelete(item))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }
}
