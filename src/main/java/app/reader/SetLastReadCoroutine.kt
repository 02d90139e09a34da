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
        val db = viewModel.dataService.issueRepository
        // The update runs on db.logger's dispatcher and suspends until ToggleIssueLastAccessed
        // returns.
        withContext(db.logger.dispatcher) { ToggleIssueLastAccessed(db, lastRead, issue.id) }
    }

}
