/*
 * Saves the given page as the issue's last seen page by running the update on the article store's
 * IO context.
 */
package app.reader

import app.issue2.UpdateIssueItemPageLastSeen
import kotlinx.coroutines.withContext

internal class SaveLastSeenPageCoroutine(
    private val viewModel: ReaderViewModel,
    private val page: Int,
) {

    suspend fun save() {
        val db = viewModel.dataService.articleStore
        // Switching context keeps the database write off the caller's dispatcher.
        withContext(db.logger.io) {
            UpdateIssueItemPageLastSeen(
                db,
                page,
                viewModel.issue.id, null
            ).invokeSuspend(Unit)
        }
    }

}

internal suspend fun ReaderViewModel.saveLastSeenPage(page: Int) = SaveLastSeenPageCoroutine(this, page).save()
