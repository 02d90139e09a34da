package app.reader

import app.issue3.Magazine
import com.telsanex.bliss.ui.reader.ReaderActivity

class AdThumbsBookmarkCoroutine(
  private val activity: ReaderActivity,
  private val issue: Magazine
) {

  // Toggles the bookmark state of the issue
  suspend fun run() {
    // Saves the inverse of the current favorite flag, so each run toggles it.
    activity.utilityHelper.toggleSaveState(activity.binding.root, !issue.favorite, issue)
  }

}
