/*
 * Shows news articles in a horizontal ViewPager2, one NewsDetailFragment per page, fed by a paging
 * view model built from the navigation arguments. A NewsListObserver watches the view model's
 * LiveData and fills the nested adapter's item list. A page-change callback, registered only
 * between onStart and onStop, compares each new position with currentIndex to track next or
 * previous swipes. currentIndex is saved and restored with the instance state, and bookmark
 * toggling and getSession both act on the item at the pager's current position.
 */
package com.telsanex.avengers.news.detail.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bookmark.SaveBookmarkHandler
import app.catalog.ItemProvider
import com.telsanex.avengers.news.detail.item.NewsDetailFragment
import com.telsanex.data.model.news.NewsItem
import news.NewsItemDetail
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNewsDetailPagingBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import news.detail2.BaseNewsDetailFragment
import news.detail2.NewsDetailPagingFragmentArgs
import news.detail2.NewsDetailPagingViewModel
import news.detail2.NewsDetailViewModelFactory
import news.detail2.NewsListObserver
import news.detail.Refreshable
import navigation.SessionProvider
import app.viewpager.swipe.NestedPagerTouchHandler
import app.tracking.wrapper.TrackingHelperWrapper

@AndroidEntryPoint
class NewsDetailPagingFragment : BaseNewsDetailFragment<FragmentNewsDetailPagingBinding>(), Refreshable, SessionProvider {

    @Inject
    lateinit var vmFactory: NewsDetailPagingViewModel.Factory

    @Inject
    lateinit var newsConfig: ItemProvider

    @Inject
    lateinit var saveBookmarkHandler: SaveBookmarkHandler

    @Inject
    lateinit var newsTracker: TrackingHelperWrapper

    private val navArgs: NewsDetailPagingFragmentArgs by navArgs()

    /**
     * Built lazily on first access, so the injected vmFactory and the navigation arguments must
     * already be available by then.
     */
    private val viewModel: NewsDetailPagingViewModel by viewModels {
        NewsDetailViewModelFactory(
            factory = vmFactory,
            tag = navArgs.tag,
            category = navArgs.category,
            pinned = navArgs.showFavorites,
            pageSize = navArgs.sectionId
        )
    }

    /**
     * Last selected page position, starting at -1. The callback reads it to tell the first
     * selection from a real swipe.
     */
    @JvmField
    var currentIndex = -1

    /**
     * Pages come from the items list, which this class only reads. It is filled from outside, here
     * through the NewsListObserver.
     */
    class NewsDetailPaging(fragment: Fragment) : FragmentStateAdapter(fragment) {

        @JvmField
        val items: ArrayList<NewsItem> = arrayListOf()

        /**
         * Uses the article id as the stable page id, so FragmentStateAdapter can keep each page's
         * fragment and state attached to its article when the list changes.
         */
        override fun getItemId(position: Int): Long {
            return getItemAt(position).id
        }

        /**
         * Scans the whole list for a match, and must agree with getItemId for the adapter to tell
         * which fragments still belong to current items.
         */
        override fun containsItem(itemId: Long): Boolean {
            return items.any { it.id == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            // Only the article's apiId is passed, under "id", with "path" set to null. The page
            // fragment loads its own content from these arguments.
            val apiId = items[position].apiId
            return NewsDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("id", apiId)
                    putString("path", null)
                }
            }
        }

        fun getItemAt(position: Int) = items[position]

        override fun getItemCount() = items.size
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // track only if this is not the first display
            if (currentIndex != -1 && currentIndex != position) {
                val adapter = binding.newsDetailPagingVP2.adapter as NewsDetailPaging
                val nextItem: NewsItem = adapter.getItemAt(position)
                // A null title is tracked as an empty label.
                val label = nextItem.title
                if (position > currentIndex) {
                    newsTracker.trackEvent("Article", "next", label.orEmpty())
                } else {
                    newsTracker.trackEvent("Article", "previous", label.orEmpty())
                }
            }
            currentIndex = position
        }
    }

    override fun toggleCurrentSaveState() {
        val adapter = binding.newsDetailPagingVP2.adapter as NewsDetailPaging
        // The item is read before launching, so the toggle applies to the page shown at tap time
        // even if the user swipes while it runs.
        val item: NewsItem = adapter.getItemAt(binding.newsDetailPagingVP2.currentItem)
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            saveBookmarkHandler.toggleSaveState(binding.root, item)
        }
    }

    override fun getSession(): NewsItemDetail? {
        val adapter = binding.newsDetailPagingVP2.adapter as NewsDetailPaging
        return adapter.getItemAt(binding.newsDetailPagingVP2.currentItem)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsDetailPagingBinding {
        return FragmentNewsDetailPagingBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Clears the adapter before super.onDestroyView, while the binding can still be reached.
        binding.newsDetailPagingVP2.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding.newsDetailPagingVP2.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so page changes while stopped are not tracked.
        binding.newsDetailPagingVP2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstItemNewsItem: NewsItem?
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_INDEX)
            // On restore, no first item is passed, so the observer works only from the saved state
            // it also receives.
            firstItemNewsItem = null
        } else {
            firstItemNewsItem = navArgs.firstItem
        }

        val adapter = NewsDetailPaging(this)
        // The pager's own RecyclerView is its first child.
        NestedPagerTouchHandler.attachDirectionDetector(binding.newsDetailPagingVP2.getChildAt(0) as RecyclerView)
        // The adapter is set before observing, so the observer's first delivery fills an adapter
        // that is already attached.
        binding.newsDetailPagingVP2.adapter = adapter
        viewModel.pagingData.observe(
            viewLifecycleOwner,
            NewsListObserver(adapter, savedInstanceState, firstItemNewsItem, this)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX, currentIndex)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // restores the last selected index used to detect page swipes
        currentIndex = savedInstanceState?.getInt(KEY_INDEX, DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    companion object {
        private const val KEY_INDEX = "index"
        const val DEFAULT_INDEX = 0
    }

}
