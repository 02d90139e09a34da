/*
 * Keeps the view model's articles in step with its issue state by mapping each emission to
 * summaries sorted by first page.
 */
package app.reader

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import mapping.toSummaries

internal class LoadDataCoroutine(
    private val viewModel: ReaderViewModel,
) {

    suspend fun loadData() {
        viewModel.issueStateFlow
            .map { it.toSummaries() }
            .collectLatest { summaries ->
                viewModel.articles.value = summaries.sortedBy { it.firstPage }
            }
    }

}

internal suspend fun ReaderViewModel.loadData() = LoadDataCoroutine(this).loadData()
