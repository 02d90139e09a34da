package app.pmc.auth

import androidx.fragment.app.FragmentActivity

import com.batch.android.c0.i_2
import com.telsanex.capital.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ra.b_2

class ShowDisconnectedDialogCoroutine(
    private val activity: FragmentActivity
) {
    suspend fun run() {
        // The dialog is built and shown on the main dispatcher, whatever context calls run.
        withContext(Dispatchers.Main) {
            val b = b_2(activity)
            b.n(R.string.pmc_my_account)
            b.i(R.string.pmc_user_disconnected)
            b.l(R.string.pmc_yes, i_2(activity, 1))
            b.j(R.string.pmc_no, null)
            b.a().show()
        }
    }
}
