/*
 * A base fragment for a refreshable news list. On view creation it builds the subclass's adapter,
 * chains it with a loading footer in one ConcatAdapter and adds dividers for the two compact cell
 * layouts. Swipe-to-refresh is wired to the subclass's reset. The footer follows append load
 * states only when the adapter is a PagingDataAdapter. Cells report bookmark toggles and tag taps
 * back through the SharedElementNewsActions callbacks.
 */
package app.newslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ItemProvider
import app.common.BoundViewHolder
import app.decoration.DividerDecoration
import app.bookmark.SaveBookmarkHandler
import app.ui.binding.RefreshableListBinding
import base.BaseFragment
import com.telsanex.capital.R
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.SharedElementNewsActions
import app.utils.AppUtils
import news.ui.LoadingViewHolder

abstract class NewsListFragment<T : RecyclerView.Adapter<*>> : BaseFragment<RefreshableListBinding>(), SharedElementNewsActions {
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws, as it is lateinit.
     */
    lateinit var listAdapter: T

    @Inject
    lateinit var brandSetup: ItemProvider

    @Inject
    lateinit var saveBookmarkHandler: SaveBookmarkHandler

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = RefreshableListBinding.inflate(inflater, container)

    final override fun onDestroyView() {
        // The adapter lives on as a fragment field after the view goes, so detaching it here stops
        // the list and adapter from holding each other past the view's lifetime.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.setEmptyView(binding.emptyState.root)
        listAdapter = createAdapter(view.context)
        val footer = LoadingFooterAdapter(layoutInflater)
        (listAdapter as? PagingDataAdapter<*, *>)?.addLoadStateListener { footer.loadState = it.append }
        // With isolation off, both child adapters share one view-type space, so the list adapter's
        // view types must not clash with the footer's.
        val cfg = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()


        val build = ConcatAdapter(cfg, listOf(listAdapter, footer))
        binding.list.adapter = build
        // Dividers are drawn only for cells using these two layouts, which match the ones
        // PagingNewsListFragment maps its cell sizes to.
        binding.list.addItemDecoration(
            DividerDecoration(
                divider = AppUtils.getListDivider(view.context),
                listOf(R.layout.cell_news_item_small, R.layout.cell_news_item_no_img),
            )
        )

        binding.swipeRefresh.setColorSchemeColors(
            AppUtils.resolveThemeAttr(view.context.theme, android.R.attr.colorPrimary)
        )
        binding.swipeRefresh.setOnRefreshListener {
            resetAdapterState()
        }
    }

    abstract fun createAdapter(context: Context): T

    abstract fun getEmptyMessageRes(): Int

    abstract fun resetAdapterState();

    final override fun onNewsItem(newsItem: NewsItem) {
        // The toggle runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed mid-call.
        lifecycleScope.launch {
            saveBookmarkHandler.toggleSaveState(this@NewsListFragment.binding.root, newsItem)
        }
    }


    /**
     * The tag's name and slug go to the tag list destination under the keys "title" and "slug",
     * with no navigation options.
     */
    override fun onTagSelected(tag: Tag) {
        findNavController().apply {
            navigate(
                R.id.actionGoToNewsOfTagListFragment,
                Bundle().apply {
                    putString("title", tag.name)
                    putString("slug", tag.slug)
                },
                null
            )
        }
    }

    /**
     * Binding is a no-op, so the same view is shown whether the state is Loading or Error.
     */
    class LoadingFooterAdapter(val inflater: LayoutInflater) : LoadStateAdapter<LoadingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadingViewHolder(inflater, parent)

        override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) = Unit
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
