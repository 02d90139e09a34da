/*
 * Shows one news category as a grid list made of several adapters joined in a ConcatAdapter: a
 * header adapter, a first-page adapter, a brand adapter on the home category only, and a secondary
 * adapter. The view model is built from the "category" argument and a page size taken from
 * resources. Each of its LiveData streams feeds one adapter, and its state stream drives the
 * refresh and empty-state UI. As the adapters' listener, the fragment toggles bookmarks, opens a
 * news detail, and opens a tag list after tracking the click.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.SaveBookmarkHandler
import brand.ArticleListInformation
import app.catalog.ItemMeta
import com.batch.android.Batch
import com.google.android.material.appbar.AppBarLayout
import com.telsanex.capital.R
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RefreshableListBinding
import app.decoration.DividerDecoration
import app.decor2.EditoAdapter
import app.decor2.FeedAdapter
import app.decor2.FeedItem
import app.decor2.SectionDividerDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ActionListGoToNewsDetail
import app.kiosk.ObserverDispatcher
import app.kiosk.UiObserver
import tracking.ListPage
import web.ArticleWebView
import app.tracking.wrapper.TrackingHelperWrapper
import app.utils.AppUtils
import timber.log.Timber

@AndroidEntryPoint
class CategoryDetailFragment : HiltFragment<RefreshableListBinding>(), NewsItemListener {

    companion object {
        /** The companion as the click dispatchers (NavigationClickDispatcher case 5) read it. */
        @JvmField val companion = this
    }

    @Inject
    lateinit var saveBookmarkHandler: SaveBookmarkHandler

    @Inject
    lateinit var newsTracker: TrackingHelperWrapper

    @Inject
    lateinit var brandSetup: ItemMeta

    @Inject
    lateinit var viewModelFactory: CategoryDetailViewModel.Factory

    /**
     * The view model is scoped to this fragment. The factory runs on first access, and the !!
     * throws if the "category" argument is missing.
     */
    val viewModel by viewModels<CategoryDetailViewModel>({ this }, factoryProducer = {
        val args = requireArguments()
        val category = args.getParcelable<Category>("category")!!
        val pageSize = requireContext().resources.getInteger(R.integer.nb_news_for_section)
        CategoryDetailViewModelFactory(
            viewModelFactory,
            category,
            pageSize
        )
    })

    /**
     * Because this is lazy, the view model and context are read only on first use. The home
     * category maps to "home"; any other category maps to "news/category/" plus its title.
     */
    override val sourceProvider: Lazy<ListPage?> = lazy {
        if (isHomeCategory()) ArticleWebView("home", requireContext())
        else ArticleWebView("news/category/" + viewModel.category.title, requireContext())
    }

    @Inject
    lateinit var analyticsHelper: ArticleListInformation

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RefreshableListBinding.inflate(inflater, parent)

    override fun onDestroyView() {
        // The adapters hold this fragment as their listener, so detaching them stops the list from
        // keeping them past the view's lifetime.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = layoutInflater
        val editoAdapter = EditoAdapter(inflater, this)
        val adapter = FeedAdapter(inflater, this)
        val secondaryAdapter = FeedAdapter(inflater, this)

        binding.swipeRefresh.setColorSchemeColors(
            AppUtils.resolveThemeAttr(view.context.theme, android.R.attr.colorPrimary)
        )
        // If there is no divider drawable, neither decoration is added.
        AppUtils.getListDivider(view.context)?.let { dividerDrawable ->
            binding.list.addItemDecoration(
                SectionDividerDecoration(
                    dividerDrawable,
                    listOf(R.layout.cell_news_item_small, R.layout.cell_news_item_no_img)
                )
            )
            binding.list.addItemDecoration(
                DividerDecoration(
                    dividerDrawable,
                    listOf(R.layout.cell_section_button)
                )
            )
        }

        // adapters merged into the list (primary and secondary)
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            editoAdapter,
            adapter
        )

        // brand item
        if (isHomeCategory()) {
            // The brand adapter is added only when both the factory and the adapter it creates are
            // non-null.
            val adapterFactory = brandSetup.adapterFactory
            if (adapterFactory != null) {
                adapterFactory.createAdapter(requireContext(), requireActivity(), viewLifecycleOwner, inflater)?.let {
                    adapters.add(it)
                }
            }
        }

        // Added last, so the secondary pages come after the brand adapter when that adapter is
        // present.
        adapters.add(secondaryAdapter)

        // With view types not isolated, the merged adapter reports each child's own view type,
        // here a layout id. The span lookup below relies on this.
        val mergeAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), adapters)

        binding.list.adapter = mergeAdapter

        val gridLayoutManager = binding.list.layoutManager
        // Any other layout manager keeps its default spans.
        if (gridLayoutManager is GridLayoutManager) {
            // small cells share a row, every other cell takes the full width
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, with spanCount 2, two small cells in a row take 1 span each and
                    // share a row, while a section title takes both spans.
                    return if (mergeAdapter.getItemViewType(position) == R.layout.cell_news_item_small ||
                        mergeAdapter.getItemViewType(position) == R.layout.cell_news_item_no_img
                    ) 1
                    else gridLayoutManager.spanCount
                }
            }
        }

        viewModel.headerLiveData.observe(viewLifecycleOwner, UiObserver(editoAdapter, 1))
        viewModel.newsItemsLiveData.observe(viewLifecycleOwner, ListUpdateObserver(adapter, this, 0))
        viewModel.pagesLiveData.observe(viewLifecycleOwner, ObserverDispatcher(secondaryAdapter, this, 1))
        binding.list.setEmptyView(binding.emptyState.root)
        // A pull-to-refresh while a refresh is still running does nothing, because the view model
        // ignores it.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.stateLiveData.observe(viewLifecycleOwner, RefreshObserver(binding, this, 0))
    }

    override fun onNewsItem(news: NewsItem) {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            saveBookmarkHandler.toggleSaveState(
                binding.root,
                news
            )
        }
    }

    override fun onNewsItemClick(sharedViews: Array<Pair<View, String>>, news: NewsItem, position: Int) {

        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *sharedViews)

        findNavController()
            .navigate(
                ActionListGoToNewsDetail(viewModel.category, position, news, null, null, null, false)
            )
    }

    override fun onTagSelected(tag: Tag) {
        // Home tag clicks are tracked under "Home" and also sent as a Batch "clicked_tag" event;
        // other categories track only under "Category".
        if (isHomeCategory()) {
            newsTracker.trackEvent("Home", "click", tag.name)
            val name = tag.name
            Timber.d("trackBatchEvent() called with: eventName = clicked_tag, eventLabel = $name")
            Batch.User.trackEvent("clicked_tag", name)
        } else newsTracker.trackEvent("Category", "click", tag.name)
        // The app bar is expanded before navigating. The target list receives the tag's name as
        // its title and its slug.
        expandAppBar()
        findNavController().navigate(
            R.id.actionGoToNewsOfTagListFragment,
            Bundle().apply {
                putString("title", tag.name)
                putString("slug", tag.slug)
            },
            null
        )
    }

    /**
     * Builds a section of a title, one cell per item and a closing button. For example, 3 items
     * give 5 entries: title, 3 news cells, button. An empty input gives no entries at all, so no
     * orphan title or button appears. Every news cell carries the same position value.
     */
    fun buildAdapterItems(
        editoItems: List<NewsItem>,
        titleRes: Int,
        buttonTextRes: Int,
        position: Int,
        onMoreClickListener: View.OnClickListener
    ): List<FeedItem> =
        if (editoItems.isNotEmpty()) {
            mutableListOf<FeedItem>(FeedItem.SectionTitle(titleRes)).apply {
                addAll(
                    editoItems.map {
                        FeedItem.NewsCell(it, position)
                    }
                )
                add(
                    FeedItem.ButtonCell(buttonTextRes, onMoreClickListener)
                )
            }
        }
        else emptyList()

    /**
     * Reading this creates the view model if needed, which requires the fragment's arguments.
     */
    fun isHomeCategory() = viewModel.isHome

    /** The navigation arguments of this page: the category shown. */
    class NavArgs(@JvmField val category: Category?)

    // The names the "last news" click (NavigationClickDispatcher case 5) uses.
    fun isHome() = isHomeCategory()

    fun getTrackingHelper() = newsTracker

    /**
     * Unlike the view model factory, this tolerates a missing category and gives null.
     */
    fun getNavArgs() = NavArgs(requireArguments().getParcelable("category"))

    /** Before the recent news open, the app bar is shown again, as for a tag. */
    fun onRecentNewsClicked() = expandAppBar()

    /**
     * Does nothing when the fragment is detached or the activity has no view with that id.
     */
    fun expandAppBar() {
        activity?.run {
            findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true)
        }
    }
}
