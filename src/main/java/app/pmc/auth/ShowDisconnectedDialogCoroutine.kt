/*
 * Shows a dialog on the main thread telling the user they were disconnected. "Yes" hands the same
 * activity to ReconnectClickListener, and "no" just closes it.
 */
package app.pmc.auth

import androidx.fragment.app.FragmentActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telsanex.capital.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext



class ShowDisconnectedDialogCoroutine(
    private val activity: FragmentActivity
) {
    suspend fun run() {
        // Switching to Main lets callers invoke run from any dispatcher, since the dialog builds
        // and shows views.
        withContext(Dispatchers.Main) {
            val b = MaterialAlertDialogBuilder(activity)
            b.setTitle(R.string.pmc_my_account)
            b.setMessage(R.string.pmc_user_disconnected)
            b.setPositiveButton(R.string.pmc_yes, ReconnectClickListener(activity))
            b.setNegativeButton(R.string.pmc_no, null)
            b.create().show()
        }
    }
}
