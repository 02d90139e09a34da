package app.newsletters

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.content.ReaderBinding
import app.databinding.NewsListBinding
import app.issue3.Magazine
import app.reader.ArticlesObserver
import app.reader2.ArticlePagerAdapter
import app.reader2.ReaderPagerAdapter
import app.reader2.ThumbnailAdapter
import app.subscription.ProductAdapter
import app.subscription.databinding.SubscriptionListBinding
import app.subscription.state.SubscriptionState
import com.telsanex.avengers.news.detail.NewsDetailActivity
import com.telsanex.avengers.news.detail.item.NewsDetailFragment
import com.telsanex.avengers.subscription.ui.SubscriptionListFragment
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.capital.R
import kotlinx.coroutines.launch
import news.databinding.NewsDetailBinding
import news.detail.ContentObserver
import news.detail.DetailObserver
import news.detail.NewsDetailAdapter
import news.detail.NewsDetailViewModel
import news.state.NewsDetailState

/**
 * Observer shared by several screens; [type] selects which screen's update runs.
 */
internal class ScreenObserver(
    val instance: Any,
    val param: Any,
    val type: Int
) : Observer<Any?> {
    /**
     * Each type expects a fixed instance/param/result pairing. Any other pairing, or a null
     * result, fails the cast and throws.
     */
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                val fragment = instance as NewslettersFragment
                val binding = param as NewsListBinding
                val hasSubscriptions = result as Boolean
                fragment.hasSubscriptions = hasSubscriptions
                binding.tvEmpty.visibility = if (hasSubscriptions) View.GONE else View.VISIBLE
            }
            1 -> {
                val fragment = instance as NewsDetailFragment
                val viewModel = param as NewsDetailViewModel
                val state = result as NewsDetailState
                // Must run before isLoaded is read below, since the adapter is built with that
                // value.
                fragment.isLoaded = state is NewsDetailState.Loaded
                val layoutInflater = fragment.layoutInflater
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val newsSetup = fragment.newsSetup
                val newsDeeplinkHandler = fragment.newsDeeplinkHandler
                val settings = fragment.settings
                val activity = fragment.activity as NewsDetailActivity
                val videoPlayerHelper = fragment.videoPlayerHelper
                val newsConfig = fragment.newsConfig
                val newsTracker = fragment.newsTracker
                val isLoaded = fragment.isLoaded
                val isPremium = fragment.userHelper.isPremium()
                val isEnabled = fragment.getDisplayConfig().isEnabled()
                // isEnabled was read just above, so the adapter gets the value from before this
                // load.
                fragment.getDisplayConfig().load()
                val adapter = NewsDetailAdapter(
                    layoutInflater,
                    viewLifecycleOwner,
                    newsSetup,
                    newsDeeplinkHandler,
                    settings,
                    fragment,
                    activity,
                    videoPlayerHelper,
                    newsConfig,
                    newsTracker,
                    isLoaded,
                    isPremium,
                    isEnabled,
                    "Capital"
                )
                (fragment.binding!! as NewsDetailBinding).recyclerView.adapter = adapter
                (fragment.binding!! as NewsDetailBinding).recyclerView.setEmptyView(
                    (fragment.binding!! as NewsDetailBinding).emptyState.container
                )
                // Both observers are bound to the view lifecycle and stop when the view is
                // destroyed.
                viewModel.content.observe(fragment.viewLifecycleOwner, ContentObserver(fragment, adapter, 0))
                viewModel.detail.observe(fragment.viewLifecycleOwner, DetailObserver(fragment, 0))
            }
            2 -> {
                val fragment = instance as SubscriptionListFragment
                val adapter = param as ProductAdapter
                val state = result as SubscriptionState
                // The progress indicator is visible only while Loading and hidden for every other
                // state.
                if (state is SubscriptionState.Loading) {
                    (fragment.binding!! as SubscriptionListBinding).stateLayout.progress.show()
                } else {
                    (fragment.binding!! as SubscriptionListBinding).stateLayout.progress.hide()
                }
                if (state is SubscriptionState.Success) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(state.data as List<Nothing>)
                } else if (state is SubscriptionState.Error || state == SubscriptionState.Unavailable) {
                    // Error and Unavailable clear the list and show the fetch error. Any other
                    // non-Success state leaves the current list as it is.
                    adapter.submitList(emptyList())
                    (fragment.binding!! as SubscriptionListBinding).stateLayout.message
                        .setText(R.string.fetch_available_subscription_list_error)
                }
            }
            else -> {
                val activity = instance as ReaderActivity
                val readerAdapter = param as ReaderPagerAdapter
                val issue = result as Magazine
                // The article pager adapter is created only on the first emission. Later issues
                // reuse it along with its articles observer.
                if ((activity.binding as ReaderBinding).pager.adapter == null) {
                    val articleAdapter = ArticlePagerAdapter(activity, issue)
                    (activity.binding as ReaderBinding).pager.adapter = articleAdapter
                    activity.viewModel.articles.observe(activity, ArticlesObserver(activity, issue, articleAdapter))
                }
                // A full rebind happens only when the issue id or version changes, so repeated
                // emissions of the same issue cost nothing.
                if (issue.id != readerAdapter.issueId || readerAdapter.issueVersion != issue.version) {
                    readerAdapter.issueId = issue.id
                    readerAdapter.issueVersion = issue.version
                    readerAdapter.notifyDataSetChanged()
                }
                // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.onIssueUpdated()
                }
                // If there is no thumbnail adapter, or it is of another type, progress is not
                // pushed.
                val thumbnailAdapter = (activity.binding as ReaderBinding).thumbnails.adapter as? ThumbnailAdapter
                if (thumbnailAdapter != null) {
                    val progress = issue.progress
                    if (thumbnailAdapter.progress != progress) {
                        thumbnailAdapter.progress = progress
                        // A progress change rebinds every thumbnail, from 0 to itemCount.
                        thumbnailAdapter.notifyItemRangeChanged(0, thumbnailAdapter.itemCount)
                    }
                }
            }
        }
    }
}
