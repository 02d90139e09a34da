/*
 * Defines the suspendable save toggle and its local version, which flips the bookmark in the
 * repository, reports only additions to two trackers and maps the outcome to SavedResult or
 * UnsavedResult.
 */
package app.bookmark

import app.tracking.wrapper.TrackingHelperWrapper
import com.batch.android.Batch
import timber.log.Timber
import news.NewsItemDetail
import repository.BookmarkRepository

interface SaveStateHandler {
    suspend fun toggleSaveState(content: NewsItemDetail): SaveResult

    class LocalSaveAction(
            private val dataSource: BookmarkRepository,
            private val tracker: TrackingHelperWrapper
    ) : SaveStateHandler {
        override suspend fun toggleSaveState(content: NewsItemDetail): SaveResult {
            // True is read as now saved; false means the bookmark was removed and no event is
            // sent.
            val saved = dataSource.toggleBookmark(content)

            if (saved)
                tracker.trackEvent("Article", "add fav", content.title.orEmpty())

            return if (saved) {
                // Unlike orEmpty above, a null title or tagName is interpolated here as the text
                // null.
                val bundleToSend = "${content.title} - ${content.tagName}"
                Timber.d("trackBatchEvent() called with: eventName = bookmarked_articles, eventLabel = $bundleToSend")
                Batch.User.trackEvent("bookmarked_articles",bundleToSend)
                SavedResult
            } else {
                UnsavedResult
            }
        }
    }
}
