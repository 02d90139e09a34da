/*
 * Wraps a legal-terms dialog listener for a login activity. On accept or reject it first notifies
 * the activity's session manager when one exists, then drives the activity's view model, and last
 * forwards the same info to the wrapped listener. That listener is held weakly, so forwarding is
 * skipped once it has been collected.
 */
package app.login;

import android.view.ViewGroup;

import account.dialogs.LegalDialog;
import account.AccountCallbacks;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.capital.R;

import java.lang.ref.WeakReference;

public final class LegalsListener
implements LegalDialog.LegalDialogListener {
    public final BaseLoginActivity owner;
    public final WeakReference<LegalDialog.LegalDialogListener> listenerRef;

    public LegalsListener(BaseLoginActivity baseLoginActivity, WeakReference<LegalDialog.LegalDialogListener> weakReference) {
        this.owner = baseLoginActivity;
        this.listenerRef = weakReference;
    }

    @Override
    public final void onAccept(LegalUserInfo info) {
        AccountCallbacks callbacks = this.owner.getSessionManager();
        if (callbacks != null) {
            callbacks.onLegalsAccepted(this.owner);
        }
        // The acceptance is sent before the message is shown and before forwarding.
        this.owner.getViewModel().acceptLegals(info);
        // Without a content container no snackbar appears, but the acceptance and the forwarding
        // still happen.
        ViewGroup group = this.owner.getContentContainer();
        if (group != null) {
            MessageHost.MessageHostDefaults.showSnackbarRes(this.owner, group, R.string.pmc_user_should_validate_legals);
        }
        // The weak reference may already be cleared; a null result skips forwarding without error.
        LegalDialog.LegalDialogListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onAccept(info);
        }
    }

    @Override
    public final void onReject(LegalUserInfo info) {
        AccountCallbacks callbacks = this.owner.getSessionManager();
        if (callbacks != null) {
            callbacks.onLegalsRejected(this.owner);
        }
        // Terms refused: the session is closed.
        this.owner.getViewModel().logout();
        LegalDialog.LegalDialogListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onReject(info);
        }
    }
}
