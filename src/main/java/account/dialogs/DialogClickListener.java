package account.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.avengers.ui.settings.SettingsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object owner;

    public DialogClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kinds 0 (accept) and 2 (reject) expect a LegalDialog owner and any other value a
        // SettingsFragment. An owner of
        // the wrong type fails the cast.
        switch(kind) {
            case 0:
                LegalDialog dialog2 = (LegalDialog)owner;
                // The listener is null after release(), and then an accept click reports nothing.
                LegalDialog.LegalDialogListener dialog3 = dialog2.listener;
                if (dialog3 != null) {
                    LegalUserInfo userInfo = dialog2.userInfo;
                    dialog3.onAccept(userInfo);
                }
                break;
            case 2:
                LegalDialog legalDialog = (LegalDialog)owner;
                // The reject button: reported to the listener unless it was released.
                LegalDialog.LegalDialogListener rejectListener = legalDialog.listener;
                if (rejectListener != null) {
                    rejectListener.onReject(legalDialog.userInfo);
                }
                break;
            default:
                Fragment fragment = (SettingsFragment)owner;
                int code = SettingsFragment.CODE;
                // requireContext throws if the fragment is not attached to a context.
                Context context = fragment.requireContext();
                // Open the system settings page of this app.
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse(new StringBuilder("package:").append(context.getPackageName())
                        .toString())));
                break;
        }
    }

}
