/*
 * Watches the stored item for the view model's issue and, on the first emission while no fetch job
 * exists, launches the rights fetch.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoadIssueCoroutine(
    private val viewModel: ReaderViewModel,
) {

    suspend fun loadIssue() {
        viewModel.dataService.articleStore.observeItem(viewModel.issue.id).collectLatest {
            // Start the fetch only once per view model.
            if (viewModel.fetchJob == null) {
                // The job belongs to viewModelScope rather than this collector, so a later
                // emission cancelling the collectLatest block leaves the fetch running.
                viewModel.fetchJob = viewModel.viewModelScope.launch {
                    viewModel.fetchRights()
                }
            }
        }
    }

}

internal suspend fun ReaderViewModel.loadIssue() = LoadIssueCoroutine(this).loadIssue()
