/*
 * Dialog button handler that only closes its dialog; it keeps no state, so one instance serves
 * every dialog.
 */
package app.devices2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
