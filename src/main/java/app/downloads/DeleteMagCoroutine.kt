/*
 * Deletes a downloaded issue through the view model's issue helper, then builds a long snackbar
 * with a check icon on the fragment's root view and passes it to the hosting activity.
 */
package app.downloads

import app.databinding.SwipeEmptyViewBinding
import app.issue3.IssueData
import app.ui.snackbar.addCheckIcon
import app.common.SnackbarCallbacks
import com.google.android.material.snackbar.Snackbar
import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment
import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagViewModel
import com.telsanex.capital.R

class DeleteMagCoroutine(private val fragment: DownloadedMagFragment, private val mag: IssueData) {
    /**
     * The casts require a DownloadedMagViewModel, a non-null SwipeEmptyViewBinding and a
     * SnackbarCallbacks activity, or they throw; the snackbar is only built after clearIssue
     * returns.
     */
    suspend fun run() {
        (fragment.viewModel.value as DownloadedMagViewModel).issueHelper.clearIssue(mag)

        (fragment.requireActivity() as SnackbarCallbacks).onSnackbarResult(
            Snackbar.make(
                (fragment.binding!! as SwipeEmptyViewBinding).root,
                R.string.delete_downloaded_issue_confirmed,
                Snackbar.LENGTH_LONG
            ).apply { addCheckIcon() },
            true
        )
    }
}
