/*
 * Hosts an issue reader that shows either a page-image pager or an article pager, with a thumbnail
 * strip, a page counter and progress bar kept in step with the page pager. The issue and article
 * ids are read from the intent first, because the view model's factory needs the issue id.
 * View-model LiveData streams feed the pager adapters and thumbnails through observer objects. A
 * coroutine delays for two seconds and then toggles the app bar and bottom sheet, and most control
 * clicks cancel that coroutine first. The current page is saved to the view model on pause and to
 * the instance state on save.
 */
package com.telsanex.bliss.ui.reader

import app.reader2.ReaderPagerAdapter
import app.reader2.ThumbnailAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.telsanex.bliss.account.UserHelper
import com.telsanex.capital.R
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper
import app.content.ReaderBinding
import app.decor.EdgeSpacingDecoration
import dev.chrisbanes.insetter.applyInsetter
import app.device.isLandscape
import app.reader.ReadingModeListener
import bliss.favorites.SaveIssueHandler
import app.viewpager.swipe.NestedPagerTouchHandler
import javax.inject.Inject
import app.kiosk.ObserverDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.ListPage
import app.devices2.ListObserver
import livedata.observeUntil
import app.login.ActionClickListener
import app.login.ClickDispatcher
import app.login.StateObserver
import app.issue3.IssueIdentity as Article
import app.issue3.Identifiable
import app.issue3.Identifiable as Issue
import app.issue3.Page
import app.newsletters.ScreenObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.GoogleApiAvailability
import app.prefs.DailyCounter
import app.reader.InjectableActivity
import app.reader.IssuesObserver
import app.reader.ReaderCallback
import app.analytics.AnalyticsTracker
import app.reader.ReaderClickListener
import app.reader.ReaderObserver
import app.reader.ReaderThumbListener
import app.issue3.SummaryData
import app.reader.ReaderViewModel
import app.reader.ReaderViewModelFactory
import app.reader.saveLastSeenPage
import app.reader.sharePage
import review.InAppReviewThrottle
import app.decor.SpacingItemDecoration
import extensions.hide
import viewext.isShowing
import extensions.show

/**
 * Implements ReaderCallback so the listener and observer objects built in onCreate can call back
 * into the activity.
 */
class ReaderActivity : InjectableActivity<ReaderBinding>(), ReaderCallback {

    companion object
    {
        /** The static field the decompiled Java listeners read (ReaderActivity.companion). */
        @JvmField val companion = this
    }

    /**
     * Holds the shared preferences that requestReviewIfNeeded reads the magazine-read click count
     * from.
     */
    @Inject lateinit var preferenceHelper: DailyCounter
    @Inject lateinit var userHelper: UserHelper
    @Inject lateinit var utilityHelper: SaveIssueHandler
    /**
     * Wrapped together with the issue id in ReaderViewModelFactory when the viewModel delegate is
     * first read.
     */
    @Inject lateinit var viewModelFactory: ReaderViewModel.ReaderViewModelAssistedFactory

    lateinit var animationInterpolator: Interpolator

    /**
     * Looks up the article-pager position in the current articlesView list and gives null while
     * that LiveData has no value.
     */
    val currentReaderItem: SummaryData?
        get() = binding.htmlReaderViewPager.currentItem.let { viewModel.articlesView.value?.get(it) }

    lateinit var article: Article.IssueIdentityValue


    /**
     * Started in onCreate and cancelled by cancelRefreshJob, so the delayed bar toggle runs at
     * most once unless restarted.
     */
    var refreshJob: Job? = null

    lateinit var issue: Issue.IssueIdValue

    /**
     * Keeps the thumbnail selection, thumbnail scroll position, page label and progress bar in
     * step with the page pager it is registered on.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            (binding.thumbPageListRV.adapter as? ThumbnailAdapter)?.let {
                val previousSelectedPosition = it.selectedPosition
                // Both the old and the new rows are redrawn, so only one thumbnail looks selected;
                // moving from page 2 to page 3 notifies rows 2 and 3.
                if (previousSelectedPosition != position) {
                    it.selectedPosition = position
                    it.notifyItemChanged(previousSelectedPosition)
                    it.notifyItemChanged(position)
                }
            }

            binding.thumbPageListRV.scrollToPosition(position)
            val size = binding.thumbPageListRV.adapter?.itemCount ?: 0
            // Label and progress are left untouched until the thumbnail list has items, because
            // before then there is no page label to show.
            if (size > 0) {
                (binding.thumbPageListRV.adapter as ThumbnailAdapter?).let {
                    binding.pageNumberIndicatorTV.text = it?.getPageLabel(position);
                }
                binding.pageProgressIndicator.progress = position
            }
        }
    }
    /**
     * The delegate creates the view model lazily, so issue must already be set by readIntentExtras
     * before the first read.
     */
    val viewModel: ReaderViewModel by viewModels { ReaderViewModelFactory(viewModelFactory, issue) };

    override fun getToolbarId(): Int
            = R.id.toolbar

    /**
     * Null when the decor view gives no controller; callers use safe calls and then skip showing
     * or hiding the bars.
     */
    val windowInsetsController: WindowInsetsControllerCompat?
        get() {
            return ViewCompat.getWindowInsetsController(window.decorView)
        }
    /**
     * A position of 0 means nothing is pending, because restorePendingPage only acts on values
     * above 0.
     */
    @JvmField
    var pendingPage = 0

    suspend fun requestReviewIfNeeded(cardClicks: Int, linkClicks: Int?) {
        // True when the stored count is at least 5 and cardClicks is exactly 10, or when
        // linkClicks is non-null and equal to cardClicks; for example, cardClicks 3 and linkClicks
        // 3 qualifies whatever the stored count.
        val cardClickedRecently =
            (preferenceHelper.sharedPreferences.getInt("key_count_clicks_mag_read", 0) >= 5
                    && cardClicks == 10)
                    || (linkClicks != null
                    && cardClicks == linkClicks)

        val isUserSubscribed = userHelper.checkSubscription()
        if (isUserSubscribed && (cardClickedRecently)) {
            val googlePlayServicesOutdated: Boolean;
            // isGooglePlayServicesAvailable returns 0 (SUCCESS) only when Play services is present
            // and recent enough, so any other result counts as outdated.
            googlePlayServicesOutdated =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0;
            if (!googlePlayServicesOutdated)
                InAppReviewHelper(
                    this@ReaderActivity,
                    InAppReviewThrottle(this@ReaderActivity)
                )
        }
    }

    override fun createBinding(): ReaderBinding {
        // Lets content draw behind the system bars; the insetter padding on the sheet and app bar
        // in onCreate keeps those controls clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        return ReaderBinding.bind(layoutInflater.inflate(R.layout.activity_reader, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because issue is lateinit and the factory
        // needs it.
        readIntentExtras(intent)
        animationInterpolator = AnimationUtils.loadInterpolator(
            this,
            android.R.interpolator.fast_out_slow_in
        )
        binding.readerViewPager.registerOnPageChangeCallback(pageChangeListener)
        // The first child of a ViewPager2 is its internal RecyclerView, and the direction detector
        // is attached to that.
        NestedPagerTouchHandler.attachDirectionDetector(binding.htmlReaderViewPager.getChildAt(0) as RecyclerView)

        binding.modifyTextSizeBtn.setOnClickListener(com.batch.android.g0.g_2(this, 13))
        binding.sheetReader.applyInsetter {
            type(WindowInsetsCompat.Type.systemBars()) { padding() }
        }
        // Consuming every touch keeps the progress bar display-only, so the user cannot drag it.
        binding.pageProgressIndicator.setOnTouchListener { _, _ -> true }

        val pageListAdapter = ThumbnailAdapter(this.isLandscape, ReaderThumbListener(this))
        binding.thumbPageListRV.setEmptyView(binding.thumbPageLoadingPB)
        binding.thumbPageListRV.adapter = pageListAdapter

        // Spacing decorations are added only for a LinearLayoutManager, since
        // EdgeSpacingDecoration takes that manager.
        binding.thumbPageListRV.layoutManager?.let {
            if (it is LinearLayoutManager) {
                binding.thumbPageListRV.addItemDecoration(
                    EdgeSpacingDecoration(
                        it,
                        SpacingItemDecoration(
                            this,
                            R.dimen.reader_thumb_border_vertical_spacing,
                            R.dimen.reader_thumb_border_horizontal_spacing
                        ),
                        SpacingItemDecoration(
                            this,
                            R.dimen.reader_thumb_inner_spacing
                        )
                    )
                )
            }
        }

        viewModel.thumbItems.observe(this, ObserverDispatcher(pageListAdapter, this, 4));
        binding.bookmarkBtn.setOnClickListener(
            ActionClickListener(this, com.batch.android.listeners.ViewClickDispatcher(this, 7), 2)
        )
        // Keeps up to five pages on each side of the current one alive in the page pager.
        binding.readerViewPager.offscreenPageLimit = 5
        binding.showTableOfContentBtn.setOnClickListener(
            ActionClickListener(this, ReaderClickListener(this, 1), 2)
        )

        binding.readerAppBar.applyInsetter {
            type(WindowInsetsCompat.Type.systemBars()) { padding() }
        }
        binding.readingWithMagBtn.setOnClickListener(ClickDispatcher(this, 11))
        binding.readingWithWebBtn.setOnClickListener(com.batch.android.click.ClickDispatcher(this, 7))
        binding.readingModeChipGroup.setOnCheckedStateChangeListener(ReadingModeListener(this))

        val readerPagerAdapter = ReaderPagerAdapter(this, issue.id)
        binding.root.setOnClickListener(ReaderClickListener(this, 0))

        binding.readerViewPager.adapter = readerPagerAdapter;

        viewModel.readerState.observe(this, ScreenObserver(this, readerPagerAdapter, 3))
        viewModel.rightsView.observe(this, ReaderObserver(this, 0))

        val onIssueChanged: Observer<in List<Page>>;
        val liveData: LiveData<List<Page>>;
        // The page source depends on orientation: landscape observes pageItems through
        // IssuesObserver, and portrait observes articleItems through ListObserver, both filling
        // the same readerPagerAdapter.
        if (this.isLandscape) {
            liveData = viewModel.pageItems
            onIssueChanged = IssuesObserver(this, readerPagerAdapter)
        } else {
            liveData = viewModel.articleItems
            onIssueChanged = ListObserver(this, readerPagerAdapter, 1)
        }
        liveData.observe(this, onIssueChanged)

        viewModel.isAccessible.observe(this, StateObserver(this, 9))

        // Toggles the reader controls once the delay has passed
        refreshJob = lifecycleScope.launchWhenStarted {
            delay(2000)
            onReady()
        }


        // The reading mode is chosen from the intent only on first creation; after recreation, the
        // checked chip comes from restored view state.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("easyReading", false)) {
                binding.readingWithWebBtn.isChecked = true;
                article.id?.let {
                    // NonEmptyListPredicate rejects null and empty lists, so the dispatcher gets
                    // the article id only once articlesView has content.
                    viewModel.articlesView.observeUntil(this, NonEmptyListPredicate, ObserverDispatcher(it, this, 3));
                }
            } else {
                binding.readingWithMagBtn.isChecked = true;
            }
        }
    }

    override fun onReady() {
        // Cancelling first keeps the timed toggle from firing again after a manual toggle.
        cancelRefreshJob();
        // Hiding slides the app bar up by its height and the sheet down by its height, then sets
        // them GONE; showing sets them VISIBLE at the start so they are seen while sliding back to
        // 0.
        if (binding.readerAppBar.isShowing()) {
            windowInsetsController?.hide(WindowInsetsCompat.Type.systemBars())

            binding.readerAppBar.animate()
                .translationY(-binding.readerAppBar.height.toFloat())
                .setDuration(500)
                .setInterpolator(
                    animationInterpolator
                )
                .withEndAction { binding.readerAppBar.visibility = View.GONE }
            binding.sheetReader.animate()
                .translationY(binding.sheetReader.height.toFloat())
                .setDuration(500)
                .setInterpolator(
                    animationInterpolator
                )
                .withEndAction {
                    binding.sheetReader.visibility = View.GONE;
                }.start();
        } else {
            windowInsetsController?.show(WindowInsetsCompat.Type.systemBars())
            binding.readerAppBar.animate().translationY(0f)
                .setDuration(500)
                .setInterpolator(
                    animationInterpolator
                ).withStartAction { binding.readerAppBar.visibility = View.VISIBLE }

            binding.sheetReader.animate().translationY(0f)
                .setDuration(500)
                .setInterpolator(
                    animationInterpolator
                ).withStartAction {
                    binding.sheetReader.visibility = View.VISIBLE;
                }.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val display = super.onCreateOptionsMenu(menu)
        // Only an isAccessible value of exactly false counts, so a null value before the first
        // emission leaves the share menu out, as does page mode.
        val b = viewModel.isAccessible.value == false && binding.readingWithWebBtn.isChecked
        if (b) {
            menuInflater.inflate(R.menu.menu_reader, menu)
        }
        return b || display;
    }

    /** Hides the reader controls (app bar and thumbnail sheet) when they are showing. */
    fun hideThumbnails() {
        if (binding.sheetReader.isShowing()) {
            onReady()
        }
    }

    /** The article list of the text mode has been refreshed: a pending article page is shown. */
    fun onArticlesUpdated() {
        restorePendingPage()
    }

    fun cancelRefreshJob() {
        refreshJob?.cancel();
    }

    /** Run before a toolbar button acts (ActionClickListener): the timed bar toggle is cancelled. */
    fun beforeClick() = cancelRefreshJob()

    /** The reader's AnalyticsTracker: BaseBindingActivity's injected trackingHelper. */
    fun getAnalyticsTracker(): AnalyticsTracker = trackingHelper

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // sharePage runs in lifecycleScope, so it is cancelled if the activity is destroyed while
        // sharing.
        return if (item.itemId == R.id.menuShareContent) {
            lifecycleScope.launch {
                sharePage()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    fun restorePendingPage() {
        // Applies the pending article position only once an adapter is attached, then clears it so
        // it is applied at most once.
        if (pendingPage > 0 && binding.htmlReaderViewPager.adapter != null) {
            binding.htmlReaderViewPager.setCurrentItem(pendingPage, false)
            pendingPage = 0
        }
    }

    override fun onPause() {
        // The position is read on the main thread before launching; viewModelScope lets the save
        // continue after this activity is paused or recreated.
        val pageToSave = binding.readerViewPager.currentItem;
        viewModel.viewModelScope.launch {
            viewModel.saveLastSeenPage(pageToSave)
        }
        super.onPause()
    }

    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.progress.show()
        } else {
            binding.progress.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the pager no longer calls the listener on
        // this destroyed activity.
        binding.readerViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads the ids for the new intent; the view model already created keeps the issue it
        // was built with.
        readIntentExtras(intent)
    }

    fun readIntentExtras(intent: Intent?) {
        // A missing "id" extra gives an empty issue id instead of failing, and a missing
        // "articleId" stays null in the article value.
        issue = Issue.IssueIdValue(intent?.extras?.getString("id") ?: "");
        article = Article.IssueIdentityValue(
            intent?.extras?.getString("articleId"),
            issue.id
        );
    }


    fun updatePages(list: List<Page>, adapter: ReaderPagerAdapter) {
        // An empty list shows the loading indicator and hides the progress bar; a non-empty list
        // sets the bar maximum to the page count.
        setLoadingVisible(list.isEmpty())
        if (!list.isEmpty()) {
            binding.pageProgressIndicator.max = list.size;
            binding.pageNumberIndicatorTV.text =
                (binding.thumbPageListRV.adapter as ThumbnailAdapter?)
                    ?.getPageLabel(binding.pageProgressIndicator.progress);

            binding.pageProgressIndicator.show();
        } else {
            binding.pageProgressIndicator.hide()
        }


        // Captured before the pages are replaced, so the last seen page is restored only when the
        // adapter was empty before this call, which is the first fill.
        val shouldRestorePage = adapter.itemCount == 0;
        // The copy and full refresh are skipped when the new list equals the current pages, which
        // avoids redrawing every page on repeated emissions.
        if (list != adapter.pages) {
            adapter.pages.clear()
            adapter.pages.addAll(list)
            adapter.notifyDataSetChanged()
        }
        if (shouldRestorePage) {
            val lastKnownPage = viewModel.readerState.value?.lastSeenPage;
            if (lastKnownPage != null) {
                // lastSeenPage is converted with toInt before it is used as a pager position, and
                // it is applied without animation.
                binding.readerViewPager.setCurrentItem(lastKnownPage.toInt(), false);
            }
        }
    }

    override fun getResultLiveData(): Lazy<ListPage?>? {
        return null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey("current_position")) {
            // For example, a saved 5 becomes 5 / 2 + 1 = 3 in landscape, and a saved 3 becomes 3 *
            // 2 - 1 = 5 in portrait.
            val currentPosition = savedInstanceState.getInt("current_position")
            // Converts the saved position to the page layout of the current orientation
            val position: Int = if (this.isLandscape) currentPosition / 2 + 1 else currentPosition * 2 - 1;
            binding.readerViewPager.setCurrentItem(position, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is saved only in page mode, so restoring in article mode leaves the pager
        // where it is.
        if (binding.readingWithMagBtn.isChecked) {
            outState.putInt("current_position", binding.readerViewPager.currentItem)
        }
    }

    /**
     * A function object passed to observeUntil; it gives false for a null or empty list and true
     * for any list with at least one element.
     */
    private object NonEmptyListPredicate : (List<*>?) -> Boolean {
        override fun invoke(input: List<*>?): Boolean {
            return input?.isEmpty()?.not() ?: false;
        }
    }
}
