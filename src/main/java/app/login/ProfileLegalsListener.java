/*
 * Handles legal-dialog results for a fragment. On accept it sends the acceptance through the
 * fragment's view model, shows a snackbar on the fragment's view when one exists, and forwards to
 * the weakly held listener. On reject it logs out and forwards. Unlike the activity listener, it
 * notifies no session callbacks.
 */
package app.login;

import android.view.View;

import account.dialogs.LegalDialog;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.capital.R;

import java.lang.ref.WeakReference;

public final class ProfileLegalsListener
implements LegalDialog.LegalDialogListener {
    public final LegalFragment fragment;
    public final WeakReference<LegalDialog.LegalDialogListener> listenerRef;

    public ProfileLegalsListener(LegalFragment legalFragment, WeakReference<LegalDialog.LegalDialogListener> weakReference) {
        this.fragment = legalFragment;
        this.listenerRef = weakReference;
    }

    @Override
    public final void onAccept(LegalUserInfo info) {
        this.fragment.getViewModel().acceptLegals(info);
        // The view is null when the fragment has no view; only the snackbar is skipped then.
        View view = this.fragment.getView();
        if (view != null) {
            MessageHost.MessageHostDefaults.showSnackbarRes(this.fragment, view, R.string.pmc_user_should_validate_legals);
        }
        // Forwarding is skipped once the weak reference has been cleared.
        LegalDialog.LegalDialogListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onAccept(info);
        }
    }

    @Override
    public final void onReject(LegalUserInfo info) {
        // Terms refused: the session is closed.
        this.fragment.getViewModel().logout();
        LegalDialog.LegalDialogListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onReject(info);
        }
    }
}
