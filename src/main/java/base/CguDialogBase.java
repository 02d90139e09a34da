/*
 * Keeps one inflated content view per dialog helper and wraps it in a new AlertDialog each time
 * show is called. The subclass builds the dialog around contentView in buildDialog, and show
 * stores the result in dialog. dismiss closes that dialog and then runs onClosed, which calls
 * release. isShowing is false until the first show and after release.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the account dialogs (terms, magic link, mailbox check, password, user info). The content
 * view is inflated once from the layout the subclass names; each show() asks the subclass for a
 * fresh AlertDialog around it. Subclasses clear their references in release().
 */
public abstract class CguDialogBase {

    public final Context context;
    public final View contentView;
    public AlertDialog dialog;

    public CguDialogBase(Context context, int layoutRes) {
        this.context = context;
        // Inflated with no parent, so the view can be placed into whichever dialog buildDialog
        // makes.
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
    }

    public abstract AlertDialog buildDialog(Context context);

    /** Drops the dialog; subclasses also clear their listeners and views. */
    public void release() {
        this.dialog = null;
    }

    public final void show() {
        // A content view left in an earlier dialog is taken out of it before it is set again.
        ViewGroup parent = (ViewGroup) this.contentView.getParent();
        if (parent != null) {
            parent.removeView(this.contentView);
        }
        AlertDialog alertDialog = buildDialog(this.context);
        this.dialog = alertDialog;
        alertDialog.show();
    }

    public final boolean isShowing() {
        AlertDialog alertDialog = this.dialog;
        return alertDialog != null && alertDialog.isShowing();
    }

    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // onClosed runs even when no dialog was ever shown, so release also runs in that case.
        onClosed();
    }

    /** Called once the dialog is closed by dismiss(); releases the subclass's references. */
    public void onClosed() {
        release();
    }
}
