/*
 * Shows one news article in a fragment whose view is a list over an empty-state view, and takes
 * its data from a NewsDetailViewModel built from the navigation arguments' id and path. Saving,
 * session lookup, event tracking and activity flag updates all read the current article from that
 * view model's state. A VideoPlayerHelper is handed to the host activity in onCreate and detached
 * in onDestroy through the callbacks kept in onAttach. The playback flag set by onStateChanged
 * decides in onResume whether the subscribe menu is added; onPause removes it again.
 */
package com.telsanex.avengers.news.detail.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.batch.android.Batch
import app.account.jobs.AccountHelper
import app.bookmark.SaveBookmarkHandler
import app.catalog.ItemInfo
import app.catalog.ItemProvider
import app.news.NewsConfig
import tracking.ListPage
import logging.Logger
import app.navigation.NewsDeepLinkHandler
import app.newsletters.ScreenObserver
import com.telsanex.avengers.app.tracking.ArticleReadNotifier
import app.tracking.wrapper.TrackingHelperWrapper
import androidx.core.util.Pair as SharedElement
import app.ui.binding.RecyclerEmptyBinding
import app.ui.binding2.EmptyStateBinding
import navigation.PreferencesHolder
import navigation.SessionProvider
import news.ContentItem.ContentItemHelper as ArticleFlags
import news.News
import news.NewsItemDetail
import news.detail.BaseHiltFragment
import news.detail.ChangeListener
import com.telsanex.avengers.news.detail.NewsDetailActivity
import news.detail.NewsDetailFragmentArgs
import news.detail.NewsDetailViewModel
import news.detail.NewsDetailViewModelFactory
import news.detail.Refreshable
import news.detail.StateListener
import news.detail.SubscribeMenuProvider
import com.telsanex.capital.R
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView
import com.telsanex.britemex.VideoPlayerHelper
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsDetailFragment : BaseHiltFragment<RecyclerEmptyBinding>(), ChangeListener, Refreshable, SessionProvider {

    override fun onNewsItem(newsItem: NewsItem) {
    }

    override fun onNewsItemWithTransitions(sharedElements: Array<SharedElement<View, String>>, newsItem: NewsItem) {
    }

    @Inject
    lateinit var newsTracker: TrackingHelperWrapper


    /**
     * Notifies ArticleReadNotifier first, then sends up to two Batch events, one for the article's
     * category and one for its tag name. Each event is skipped when the state, the article or that
     * field is null, so with no loaded article only the notifier runs.
     */
    fun trackReadArticle() {
        ArticleReadNotifier.onArticleRead(this)
        val currentArticle = viewModel.state.value?.newsDetail?.news
        currentArticle?.let {
            it.category?.let { category -> Batch.User.trackEvent("read_article_category", category) }
        }
        currentArticle?.let {
            it.tagName?.let { tagName -> Batch.User.trackEvent("read_article_tag", tagName) }
        }
    }

    /**
     * Uses the fragment's own layoutInflater and ignores the given inflater and container. The
     * empty state is looked up before the list, so when both are missing the thrown message names
     * emptyState. The root must be a FrameLayout or the cast fails.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerEmptyBinding {
        val view = layoutInflater.inflate(R.layout.fragment_news_detail, null, false)
        var missingId = R.id.emptyState
        val emptyStateView = ViewBindings.findChildViewById<View>(view, R.id.emptyState)
        if (emptyStateView != null) {
            val emptyState = EmptyStateBinding.bind(emptyStateView)
            val list = ViewBindings.findChildViewById<RecyclerEmptyView>(view, android.R.id.list)
            if (list != null) {
                return RecyclerEmptyBinding(view as FrameLayout, emptyState, list)
            }
            missingId = android.R.id.list
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    @Inject
    lateinit var newsConfig: NewsConfig

    @Inject
    lateinit var itemInfo: ItemInfo

    @Inject
    lateinit var preferencesHolder: PreferencesHolder

    @Inject
    lateinit var viewModelFactory: NewsDetailViewModel.NewsDetailViewModelFactory

    @Inject
    lateinit var newsDeepLinkHandler: NewsDeepLinkHandler

    /**
     * The factory lambda runs only on first access to viewModel, and it reads navArgs, which reads
     * the fragment arguments lazily; touching viewModel before the arguments exist fails.
     */
    private val viewModel: NewsDetailViewModel by viewModels {
        NewsDetailViewModelFactory(viewModelFactory, navArgs.id, navArgs.path)
    }

    private val navArgs by navArgs<NewsDetailFragmentArgs>()


    /**
     * createArguments reads newsConfig, so it must not be called before injection has filled that
     * field.
     */
    val videoPlayerHelper: VideoPlayerHelper = object : VideoPlayerHelper() {
        override fun createArguments() = Bundle().apply {
            putBoolean("extra_sync_is_header_integration", true)
            putBoolean("extra_default_autoplay_enabled", newsConfig.isVideoAutoPlayEnabled)
            putBoolean("extra_display_autoplay_settings", true)
            putBoolean("extra_display_fullscreen_button", true)
            putBoolean("extra_play_pause_video_when_scroll_change", true)
        }

    }

    /**
     * Callbacks are kept only when the host context implements them; onDestroy uses this
     * reference to detach the player helper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is VideoPlayerHelper.BritemexActivityCallbacks) videoPlayerCallbacks = context
    }
    @Inject
    lateinit var saveBookmarkHandler: SaveBookmarkHandler


    /**
     * Starts null; sourceProvider hands it out unchanged.
     */
    @JvmField var newsFlow: Lazy<ListPage>? = null

    var hasLoaded = false

    @Inject
    lateinit var brandSetup: ItemProvider

    @Inject
    lateinit var accountHelper: AccountHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException when the activity lacks BritemexActivityCallbacks, so
        // the FragmentActivity check below only runs for activities that already implement it.
        val activity = requireActivity() as VideoPlayerHelper.BritemexActivityCallbacks
        // Sets the child fragment manager through a WeakReference before the helper is given to
        // the activity, so the helper does not keep the manager alive.
        videoPlayerHelper.fragmentManagerRef = WeakReference(childFragmentManager)
        if (activity !is FragmentActivity) {
            throw NotImplementedError("You must pass activity which implement BritemexActivityCallbacks")
        }
        // Paired with onDetached in onDestroy, which goes through the callbacks that onAttach
        // kept.
        activity.onAttached(videoPlayerHelper)
    }

    /** Added at each resume where it applies, and taken off again at pause. */
    private val subscribeMenuProvider = SubscribeMenuProvider()

    /**
     * Removal does not depend on what onResume did, so the provider is taken off at every pause
     * whether or not it was added.
     */
    override fun onPause() {
        requireActivity().removeMenuProvider(subscribeMenuProvider)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // For example, with the brand enabled and playback allowed, no menu is added; with the
        // brand enabled but playback not allowed, the menu is added.
        if (!brandSetup.isEnabled || !isVideoPlaybackAllowed) {
            activity.addMenuProvider(subscribeMenuProvider)
        }

        // Pushes the saved flag and playback flag to the activity only once an article is loaded.
        findCurrentArticle()?.let {
            notifyActivityState(it, isVideoPlaybackAllowed)
        }
    }

    /**
     * Requires the host to be NewsDetailActivity. The subscription state is observed with
     * viewLifecycleOwner, so observation stops when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as NewsDetailActivity).getSubscribeViewModel().checkSubscriptionState()
        (activity as NewsDetailActivity).getSubscribeViewModel().state.observe(viewLifecycleOwner, ScreenObserver(this, viewModel, 1))
    }

    private var videoPlayerCallbacks: VideoPlayerHelper.BritemexActivityCallbacks? = null

    /**
     * Detaches before super and clears the reference, so the helper is detached once and the
     * activity is not held after destroy.
     */
    override fun onDestroy() {
        videoPlayerCallbacks?.onDetached(videoPlayerHelper)
        videoPlayerCallbacks = null
        super.onDestroy()
    }


    /**
     * Does nothing unless the fragment is visible and its activity is a StateListener. The article
     * must be a NewsItemDetail, or the cast throws ClassCastException.
     */
    fun notifyActivityState(newsItem: News, isVideoPlaybackAllowed: Boolean) {
        if (isVisible) {
            activity.let {
                if (it is StateListener) it.onFlagsChanged(
                    ArticleFlags.isSaved(newsItem as NewsItemDetail),
                    isVideoPlaybackAllowed
                )
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so it needs a created view and is cancelled when that view
     * is destroyed; binding.root is passed to the handler along with the article.
     */
    override fun toggleCurrentSaveState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.value?.newsDetail?.news?.let {
                saveBookmarkHandler.toggleSaveState(binding.root, it)
            }
        }
    }

    /**
     * Starts true and is rewritten only by onStateChanged; onResume and notifyActivityState read
     * it.
     */
    @JvmField var isVideoPlaybackAllowed = true

    /** Set while a player of this article is in fullscreen (VideoPlayerHelper's players). */
    @JvmField var isVideoFullscreen = false

    /**
     * Returns null until the view model state holds an article detail; getSession returns this
     * same value.
     */
    fun findCurrentArticle(): News? {
        return viewModel.state.value?.newsDetail?.news
    }

    override fun getSession() = findCurrentArticle()



    override val sourceProvider get() = newsFlow

    override fun onStateChanged(isResumed: Boolean, isPaused: Boolean) {
        // For example, resumed true and paused false gives true; every other combination gives
        // false.
        isVideoPlaybackAllowed = isResumed && !isPaused
    }

    /**
     * Logs the tag, sends a Batch event and a tracker event with category Article and action
     * click, then navigates with the tag's name as title and its slug.
     */
    override fun onTagSelected(tag: Tag) {
        val name = tag.name
        Logger.instance.log("trackBatchEvent() called with: eventName = clicked_tag, eventLabel = $name")
        Batch.User.trackEvent("clicked_tag", name)
        newsTracker.trackEvent("Article", "click", tag.name)
        findNavController().navigate(
            R.id.actionGoToNewsOfTagListFragment,
            bundleOf("title" to tag.name, "slug" to tag.slug)
        )
    }

    companion object

}
