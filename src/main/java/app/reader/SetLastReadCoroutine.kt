/*
 * Passes the given lastRead value and the issue's id to a last-accessed update on the article
 * store, run on the store's IO context.
 */
package app.reader

import app.issue2.ToggleIssueLastAccessed
import app.issue3.Identifiable
import kotlinx.coroutines.withContext

internal class SetLastReadCoroutine(
    private val viewModel: ReaderViewModel,
    private val issue: Identifiable,
    private val lastRead: Long,
) {

    suspend fun setLastRead() {
        val db = viewModel.dataService.articleStore
        // Uses the passed issue, not viewModel.issue.
        withContext(db.logger.io) { ToggleIssueLastAccessed(db, lastRead, issue.id, null).invokeSuspend(Unit) }
    }

}

internal suspend fun ReaderViewModel.setLastRead(issue: Identifiable, lastRead: Long) =
    SetLastReadCoroutine(this, issue, lastRead).setLastRead()
