package app.reader

import com.telsanex.bliss.ui.reader.ReaderActivity

class PageAdvanceCoroutine(
  private val activity: ReaderActivity
) {

  suspend fun run() {
    // Passes the 1-based current page and the page count, null without adapter.
    ReaderActivity.requestReviewIfNeeded(activity, ReaderActivity.requireBinding(activity).pager.currentItem + 1, ReaderActivity.requireBinding(activity).pager.adapter?.itemCount)
  }

}
