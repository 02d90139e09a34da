/*
 * Routes LiveData emissions to per-screen UI updates, casting instance, param and result to the
 * types each branch expects, so a mismatched type code or value throws ClassCastException. Type 0
 * toggles the newsletter empty text, type 1 builds the news detail adapter and chains two further
 * observers, type 2 drives the subscription product list, and every other code updates the reader
 * pager, its ReaderPagerAdapter and the thumbnails. Branches 1 and 2 dereference fragment.binding
 * with !!, so they must only run while the view binding exists.
 */
package app.newsletters

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.content.ReaderBinding
import app.databinding.NewsListBinding
import app.issue3.Magazine
import app.reader.ArticlesObserver
import app.reader.PageAdvanceCoroutine
import app.reader2.ArticlePagerAdapter
import app.reader2.ReaderPagerAdapter
import app.reader2.ThumbnailAdapter
import app.subscription.ProductAdapter
import app.ui.binding.RefreshableListBinding as SubscriptionListBinding
import app.options.Option as SubscriptionState
import com.telsanex.avengers.news.detail.NewsDetailActivity
import com.telsanex.avengers.news.detail.item.NewsDetailFragment
import com.telsanex.avengers.subscription.ui.SubscriptionListFragment
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.capital.R
import kotlinx.coroutines.launch
import app.ui.binding.RecyclerEmptyBinding as NewsDetailBinding
import news.detail.ContentObserver
import news.detail.DetailObserver
import news.detail.NewsDetailAdapter
import news.detail.NewsDetailViewModel
import app.nav.destinations.NavDestinationB as NewsDetailState

/**
 * Observer shared by several screens; [type] selects which screen's update runs.
 */
internal class ScreenObserver(
    val instance: Any,
    val param: Any,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                val fragment = instance as NewslettersFragment
                val binding = param as NewsListBinding
                // True hides the empty text and sets hasShownHint on the fragment; false shows the
                // empty text and clears the flag.
                val hasSubscriptions = result as Boolean
                fragment.hasShownHint = hasSubscriptions
                binding.tvEmpty.visibility = if (hasSubscriptions) View.GONE else View.VISIBLE
            }
            1 -> {
                val fragment = instance as NewsDetailFragment
                val viewModel = param as NewsDetailViewModel
                val state = result as NewsDetailState
                // hasLoaded is written before it is read back into isLoaded, so the adapter sees
                // whether this state is the NavDestinationBHome destination.
                fragment.hasLoaded = state is NewsDetailState.NavDestinationBHome
                val layoutInflater = fragment.layoutInflater
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val newsSetup = fragment.itemInfo
                val newsDeeplinkHandler = fragment.newsDeepLinkHandler
                val settings = fragment.preferencesHolder
                val activity = fragment.activity as NewsDetailActivity
                val videoPlayerHelper = fragment.videoPlayerHelper
                val newsConfig = fragment.newsConfig
                val newsTracker = fragment.newsTracker
                val isLoaded = fragment.hasLoaded
                val isPremium = fragment.accountHelper.hasActiveSubscription()
                // isEnabled is read before initialize() runs, so the adapter receives the value
                // from before this initialization.
                val isEnabled = fragment.brandSetup.isEnabled
                fragment.brandSetup.initialize()
                // A fresh adapter is built and attached on every emission, and the two observers
                // below are registered on the view lifecycle, each with type code 0.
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
                (fragment.binding!! as NewsDetailBinding).list.adapter = adapter
                (fragment.binding!! as NewsDetailBinding).list.setEmptyView(
                    (fragment.binding!! as NewsDetailBinding).emptyState.container
                )
                viewModel.state.observe(fragment.viewLifecycleOwner, ContentObserver(fragment, adapter, 0))
                viewModel.stateLiveData.observe(fragment.viewLifecycleOwner, DetailObserver(fragment, 0))
            }
            2 -> {
                val fragment = instance as SubscriptionListFragment
                val adapter = param as ProductAdapter
                val state = result as SubscriptionState<*>
                // The progress bar shows only for Flagged; any other state hides it.
                if (state is SubscriptionState.Flagged) {
                    (fragment.binding!! as SubscriptionListBinding).emptyState.progressBar.show()
                } else {
                    (fragment.binding!! as SubscriptionListBinding).emptyState.progressBar.hide()
                }
                // Value replaces the list with its payload; EnabledDefault and Enabled clear it
                // and show the fetch error text; other states leave the list as it was.
                if (state is SubscriptionState.Value<*>) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(state.value as List<Nothing>)
                } else if (state is SubscriptionState.EnabledDefault || state is SubscriptionState.Enabled) {
                    adapter.submitList(emptyList<Nothing>())
                    (fragment.binding!! as SubscriptionListBinding).emptyState.emptyText
                        .setText(R.string.fetch_available_subscription_list_error)
                }
            }
            else -> {
                // Any type code other than 0, 1 or 2 lands here, so every other code is cast as a
                // reader emission.
                val activity = instance as ReaderActivity
                val readerAdapter = param as ReaderPagerAdapter
                val issue = result as Magazine
                // The article pager adapter is created only on the first emission, when the pager
                // has none, so it stays tied to that first issue and its articles observer is
                // registered once.
                if ((activity.binding as ReaderBinding).pager.adapter == null) {
                    val articleAdapter = ArticlePagerAdapter(activity, issue)
                    (activity.binding as ReaderBinding).pager.adapter = articleAdapter
                    activity.viewModel.currentArticles.observe(activity, ArticlesObserver(activity, issue, articleAdapter))
                }
                // A full rebind happens only when the issue title or number changes, so repeated
                // emissions of the same issue cost nothing.
                if (issue.title != readerAdapter.title || readerAdapter.number != issue.number) {
                    readerAdapter.title = issue.title
                    readerAdapter.number = issue.number
                    readerAdapter.notifyDataSetChanged()
                }
                // A new PageAdvanceCoroutine run starts on each emission in the activity's
                // lifecycleScope, which cancels it when the activity is destroyed.
                activity.lifecycleScope.launch {
                    PageAdvanceCoroutine(activity).run()
                }
                // If there is no thumbnail adapter, or it is of another type, its image scale is not
                // pushed.
                val thumbnailAdapter = (activity.binding as ReaderBinding).thumbnails.adapter as? ThumbnailAdapter
                if (thumbnailAdapter != null) {
                    val progress = issue.formatRatio
                    if (thumbnailAdapter.imageScale != progress) {
                        thumbnailAdapter.imageScale = progress
                        // A scale change (the issue format ratio) rebinds every thumbnail, from 0 to itemCount.
                        thumbnailAdapter.notifyItemRangeChanged(0, thumbnailAdapter.itemCount)
                    }
                }
            }
        }
    }
}
