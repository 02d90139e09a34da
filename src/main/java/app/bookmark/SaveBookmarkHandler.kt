package app.bookmark

import android.view.View
import news.ContentItem

class SaveBookmarkHandler(
        private val action: SaveStateHandler,
        private val resultHandler: ActionResultHandler
) {
    /**
     * Any result, including LoginRequiredResult, goes to resultHandler along with the view.
     */
    suspend fun toggleSaveState(view: View, content: ContentItem) {
        val result = action.toggleSaveState(content)
        resultHandler.handle(view, result)
    }
}
