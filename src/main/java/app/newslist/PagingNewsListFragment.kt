/*
 * Specialises the news list for a paged TagNewsAdapter, where reset means reloading from the
 * paging source. Two coroutines collect the adapter's load-state flow for the view's lifetime. One
 * drives the swipe indicator and the empty-state text. The other scrolls back to the top each time
 * a refresh settles.
 */
package app.newslist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.decoration.CellSize
import app.decoration.TagNewsAdapter
import app.loadstates.LoadStatesMerger
import app.loadstates.MergedLoadStatesCollector
import com.telsanex.capital.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan

abstract class PagingNewsListFragment : NewsListFragment<TagNewsAdapter>() {

    final override fun resetAdapterState() {
        listAdapter.refresh()
    }

    /**
     * These two sizes map to the same layouts the base class draws dividers for.
     */
    override fun createAdapter(context: Context): TagNewsAdapter {
        return TagNewsAdapter(
            context,
            mapOf(
                CellSize.SMALL to R.layout.cell_news_item_small,
                CellSize.SMALL_NO_PIC to R.layout.cell_news_item_no_img
            ),
            this,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe spinner follows only the remote mediator's refresh, and is off when there is
        // no mediator. The empty view shows loading text during the local refresh.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            (listAdapter.loadStateFlow as Flow<CombinedLoadStates>).collectLatest { load ->
                binding.swipeRefresh.isRefreshing = load.mediator?.refresh is LoadState.Loading
                binding.emptyState.apply {
                    if (load.refresh is LoadState.Loading) {
                        progressBar.show()
                        emptyText.setText(R.string.loading_current_news)
                    } else {
                        progressBar.hide()
                        emptyText.setText(getEmptyMessageRes())
                    }
                }
            }
        }

        // Each emission is folded through MergedLoadStatesCollector, seeded from a fresh
        // LoadStatesMerger. The distinct-then-filter pair fires once per change of refresh into
        // NotLoading. For example, Loading followed by NotLoading scrolls once, and further
        // NotLoading emissions do not.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val loadMerger = LoadStatesMerger()
            val initial =
                LoadStates(loadMerger.refresh, loadMerger.prepend, loadMerger.append)
            listAdapter.loadStateFlow.scan(initial) { _, states -> MergedLoadStatesCollector(loadMerger, null).invoke(null, states, null) as LoadStates }
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }.collectLatest {
                    // Shows the first item of the freshly loaded data instead of keeping the old
                    // scroll offset.
                    binding.list.scrollToPosition(0)
                }
        }

    }


}
