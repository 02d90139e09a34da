package app.reader

import app.issue2.UpdateIssueItemPageLastSeen
import kotlinx.coroutines.withContext

internal class SaveLastSeenPageCoroutine(
    private val viewModel: ReaderViewModel,
    private val page: Int,
) {

    suspend fun save() {
        val db = viewModel.dataService.issueRepository
        // The update runs on db.logger's dispatcher, and save suspends until it completes.
        withContext(db.logger.dispatcher) {
            UpdateIssueItemPageLastSeen(
                db = db,
                page = page,
                issueId = viewModel.issue.id
            )
        }
    }

}
