/*
 * Runs a save toggle, waits for its result, then hands that result with the view to the result
 * handler.
 */
package app.bookmark

import android.view.View
import news.NewsItemDetail

class SaveBookmarkHandler(
        private val action: SaveStateHandler,
        private val resultHandler: ActionResultHandler
) {
    suspend fun toggleSaveState(view: View, content: NewsItemDetail) {
        val result = action.toggleSaveState(content)
        resultHandler.handle(view, result)
    }
}
