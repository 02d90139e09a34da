/*
 * Handles a dialog button by starting the account SDK's login intent from the hosting activity.
 */
package app.pmc.auth

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/**
 * The "yes" answer of the user-disconnected dialog (ShowDisconnectedDialogCoroutine): opens the
 * login screen so the user can sign in again.
 */
class ReconnectClickListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    /**
     * The button index is not checked, so any button this listener is set on opens the login
     * screen.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivity(TorviToImpl.getInstance(activity).createLoginIntent(activity, true, null))
    }
}
