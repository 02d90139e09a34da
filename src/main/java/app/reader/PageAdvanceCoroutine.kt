/*
 * Forwards the pager's current index plus one, and the adapter's item count or null, to
 * requestReviewIfNeeded.
 */
package app.reader

import com.telsanex.bliss.ui.reader.ReaderActivity

class PageAdvanceCoroutine(
  private val activity: ReaderActivity
) {

  suspend fun run() {
    activity.requestReviewIfNeeded(activity.binding.pager.currentItem + 1, activity.binding.pager.adapter?.itemCount)
  }

}
