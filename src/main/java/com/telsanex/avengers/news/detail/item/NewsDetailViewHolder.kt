/*
 * Binds one news article into a detail row: an HTML subtitle, a WebView body built from an HTML
 * template, a picture, author, publication date, reading time, credit, tag chips, an optional
 * embedded video and a paywall overlay. The constructor sets up the WebView, wires the play button
 * and a preferences observer, and registers the holder as a lifecycle observer so the WebView
 * pauses, resumes and is destroyed with its owner. Each onItemChanged refreshes every view and
 * then asks playVideo, unforced, to handle the first video. playVideo embeds a Brightcove, web or
 * Dailymotion player fragment through VideoPlayerHelper, reusing a kept one when it matches. If
 * nothing is attached, it shows the play button instead.
 */
package com.telsanex.avengers.news.detail.item

import app.tracking.wrapper.TrackingHelperWrapper
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import app.utils.AppUtils
import com.google.android.material.chip.Chip
import com.telsanex.capital.R
import com.telsanex.britemex.VideoPlayerHelper
import app.common.BoundViewHolder
import app.news.NewsConfig
import app.ui.binding.NewsDetailBinding
import app.navigation.NewsDeepLinkHandler
import news.detail.ChangeListener
import news.detail.Controller
import news.detail.DetailRequestBuilder
import news.detail.HtmlContent
import news.detail.HtmlWebViewClient
import news.detail.NewsDetailContent
import androidx.lifecycle.asLiveData
import fragments.FragmentAttachTask
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.device.NetworkUtils
import news.NewsItemDetail.NewsItemDetailHelper as NewsImage
import news.VideoRef
import images.PictureLoader
import app.player.BrightcovePlayerFragment2
import app.player.DailymotionPlayerFragment
import app.player.WebVideoPlayerFragment
import navigation.PreferencesHolder
import app.catalog.ItemInfo
import text.CollectionsUtil
import tracking.UserAttributes
import app.favorites2.CoroutineUtils
import video.VideoId
import extensions.hide
import extensions.show

/**
 * isConnected, hideConnectButton and isPaywallEnabled are fixed for the life of the holder, so the
 * paywall state set on each bind reflects the values given at construction.
 */
class NewsDetailViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val layoutInflater: LayoutInflater,
    newsDeeplinkHandler: NewsDeepLinkHandler,
    private val newsSetup: ItemInfo,
    @JvmField val listener: ChangeListener,
    @JvmField val subscriptionListener: Controller,
    newsSettings: PreferencesHolder,
    private val newsConfig: NewsConfig,
    private val videoPlayerHelper: VideoPlayerHelper,
    @JvmField val trackingHelper: TrackingHelperWrapper,
    private val isConnected: Boolean,
    private val hideConnectButton: Boolean,
    private val isPaywallEnabled: Boolean,
    private val brandName: String
) : BoundViewHolder<Any?>(itemView), DefaultLifecycleObserver {

    /**
     * All view access in this class goes through this binding, created once from itemView.
     */
    @JvmField val binding = NewsDetailBinding.bind(itemView)

    /** The bound content (BoundViewHolder.item). */
    private val itemObject: Any? get() = item

    /**
     * The WebView is configured before anything can be loaded into it, and the lifecycle observer
     * is added last, after every view is ready.
     */
    init {
        val context = itemView.context

        // Navigation from links inside the article body goes through HtmlWebViewClient, built with
        // the deep link handler.
        binding.newsBodyWV.webViewClient = HtmlWebViewClient(context, newsDeeplinkHandler)
        binding.newsBodyWV.settings.run {
            // JavaScript is needed because the template receives the article's scripts through the
            // [contentScripts] placeholder.
            javaScriptEnabled = true
            domStorageEnabled = true

            // The page is laid out against the viewport width substituted into the template and
            // scaled to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true

            displayZoomControls = false
            builtInZoomControls = false

            // This matches the UTF-8 encoding passed to loadDataWithBaseURL on each bind.
            defaultTextEncodingName = Charsets.UTF_8.toString()
        }
        // A tap forces playback of the first video of the bound content. It does nothing before
        // any item is bound or when the article has no video.
        binding.playVideoBtn.setOnClickListener {
            (itemObject as NewsDetailContent?)?.newsDetail?.videos?.firstOrNull()?.let { playVideo(it, true) }
        }

        val newsSettingsLiveData = newsSettings.userPreferences.values.asLiveData()
        // Each emitted preference value resets the body font size and re-runs playVideo unforced,
        // so a changed autoplay setting is applied to the current article. The observation ends
        // with lifecycleOwner.
        newsSettingsLiveData.observe(lifecycleOwner) {
            binding.newsBodyWV.settings.defaultFontSize = it.toInt() // the stored text size applies to the body
            (itemObject as NewsDetailContent?)?.newsDetail?.videos?.firstOrNull()?.let { playVideo(it, false) }
        }

        // Without this movement method, links inside the HTML subtitle spans would not react to
        // taps.
        binding.newsHeaderTV.movementMethod = LinkMovementMethod.getInstance()

        // From here on the owner's onResume, onPause and onDestroy drive the WebView through the
        // overrides below.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * o is the previously bound content and item the new one. A null new item returns early and
     * leaves the views as they were. The old content is used only to skip reloading an unchanged
     * picture.
     */
    override fun onItemChanged(o: Any?, item: Any?) {
        val oldContent = o as NewsDetailContent?
        val newContent = item as NewsDetailContent?
        if (newContent == null) {
            return
        }

        binding.run {
            titleTV.apply {
                text = newContent.newsDetail.news.title
            }

            // A null or empty subtitle hides the header view.
            if (!TextUtils.isEmpty(newContent.newsDetail.news.subtitle)) {
                newsHeaderTV.show()
                newsHeaderTV.setText(
                    newContent.newsDetail.news.subtitle?.let {
                        // API 24 and later take an explicit legacy mode; older releases use the
                        // overload without flags. trim drops leading and trailing whitespace left
                        // by the converted HTML.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY, null, null)
                        } else {
                            Html.fromHtml(it, null, null)
                        }.trim()
                    },
                    TextView.BufferType.SPANNABLE
                )
            } else {
                newsHeaderTV.hide()
            }

            val context = itemView.context
            newsBodyWV.apply {
                // The width is given in dp. Example: screenWidthDp 360 and a 16dp margin at
                // density 3 give 48px * 2 / 3 = 32, then 360 - 32 * 2 = 296.
                val contentWidthViewPort = context.let {
                    val dpWidth = it.resources.configuration.screenWidthDp
                    val leftRightPadding =
                        (context.resources.getDimension(R.dimen.screen_horizontal_margin) * 2 / context.resources.displayMetrics.density).toInt()
                    dpWidth - leftRightPadding * 2
                }
                val theme = context.theme
                // The three colors come from the current theme's background, primary text and
                // primary attributes, as hex strings, so the page follows the app theme.
                val htmlContent = HtmlContent(
                    newContent.htmlContent.template,
                    newContent.newsDetail.news.content,
                    newContent.htmlContent.js,
                    CoroutineUtils.toHexColor(AppUtils.resolveThemeAttr(theme, android.R.attr.colorBackground)),
                    CoroutineUtils.toHexColor(AppUtils.resolveThemeAttr(theme, android.R.attr.textColorPrimary)),
                    CoroutineUtils.toHexColor(AppUtils.resolveThemeAttr(theme, android.R.attr.colorPrimary)),
                    contentWidthViewPort
                )
                // newsSetup.url is the base URL, so relative links and resources in the body
                // resolve against it. The four theme and width placeholders are substituted before
                // the body is inserted, so matching text inside the article itself is not replaced
                // by those four. A null body or script becomes an empty string.
                loadDataWithBaseURL(
                    newsSetup.url,
                    AppUtils.replaceIfPresent(
                        AppUtils.replaceIfPresent(
                            AppUtils.replaceIfPresent(
                                AppUtils.replaceIfPresent(
                                    htmlContent.template, "[widthViewport]", contentWidthViewPort.toString()
                                ), "[darkBackgroundColor]", htmlContent.darkBackgroundColor
                            ), "[darkTextColor]", htmlContent.darkTextColor
                        ), "[accentTextColor]", htmlContent.accentTextColor
                    )
                        .replace("[contentHtml]", htmlContent.body ?: "")
                        .replace("[contentScripts]", htmlContent.js ?: ""),
                    "text/html", Charsets.UTF_8.toString(), null
                )
            }

            // The picture view is shown or hidden according to NewsImage.hasImage for the article.
            val seeImage = newsPictureIV
            if (NewsImage.hasImage(newContent.newsDetail.news)) {

                // The picture URL serves as the transition name, with "imageView" when it is null.
                seeImage.transitionName = newContent.newsDetail.news.picUrl ?: "imageView"

                // When the new article has the same image as the old one, the load is skipped so a
                // rebind does not reload the picture; the view is still shown.
                val sameUrl = NewsImage.sameImage(newContent.newsDetail.news, oldContent?.newsDetail)
                if (!sameUrl) {
                    PictureLoader.load(
                        seeImage,
                        newContent.newsDetail,
                        DetailRequestBuilder(newContent)
                    )
                }
                seeImage.show()
            } else {
                seeImage.hide()
            }

            // A null or empty author hides the author line.
            if (!newContent.newsDetail.news.author.isNullOrEmpty()) {
                newsAuthorTV.show()
                newsAuthorTV.text = itemView.context.getString(
                    R.string.news_authors,
                    newContent.newsDetail.news.author
                )
            } else {
                newsAuthorTV.hide()
            }

            // Today shows only the time, for example 09h05. The previous day shows a fixed string.
            // Older dates use the d/MM/yyyy pattern. A null date hides the view.
            newContent.newsDetail.news.publicationDate?.let { pubDate ->
                if (sameDayChecker.isSameDay(pubDate, OffsetDateTime.now())) {
                    publicationDateTV.text =
                        itemView.context.getString(R.string.post_at_time, pubDate.format(timeFormatter))
                } else if (sameDayChecker.isSameDay(pubDate, OffsetDateTime.now().minusDays(1))) {
                    publicationDateTV.setText(R.string.post_yesterday)
                } else {
                    publicationDateTV.text =
                        itemView.context.getString(R.string.post_on_date, pubDate.format(dateFormatter))
                }
                publicationDateTV.show()
            } ?: publicationDateTV.hide()

            // A null reading time counts as 0. Zero or negative values hide the view.
            newContent.newsDetail.news.readingTime.let {
                if (it ?: 0 > 0) {
                    readingDurationTV.show()
                    readingDurationTV.text = itemView.context.getString(R.string.reading_duration, it)
                } else {
                    readingDurationTV.hide()
                }
            }

            if (!TextUtils.isEmpty(newContent.newsDetail.news.picCredit)) {
                newsCreditTV.show()
                newsCreditTV.text =
                    itemView.context.getString(R.string.picture_credit, newContent.newsDetail.news.picCredit)
            } else {
                newsCreditTV.hide()
            }

            // An empty tag list hides the container. Otherwise the old chips are removed first so
            // a rebind does not duplicate them.
            newContent.newsDetail.tags.run {
                if (isEmpty()) {
                    tagsContainerFL.hide()
                } else {
                    tagsContainerFL.show()
                    tagsContainerFL.removeAllViews()
                    // Each chip is inflated without attaching and then added by hand. A tap passes
                    // that tag to listener.onTagSelected.
                    forEach { tag ->
                        (layoutInflater.inflate(
                            R.layout.view_hashtag,
                            tagsContainerFL,
                            false
                        ) as Chip).apply {
                            text = tag.name
                            setOnClickListener {
                                listener.onTagSelected(tag)
                            }
                        }.also { tagsContainerFL.addView(it) }
                    }
                }
            }

            // Only the first video is considered, unforced, so autoplay rules apply.
            newContent.newsDetail.videos.firstOrNull()?.let { playVideo(it, false) }

            // The paywall branch runs only when enabled. A premium article shows the premium
            // marker. If the user is also not connected, the overlay is shown and the WebView
            // height is cut down.
            if (isPaywallEnabled) {
                newContent.newsDetail.news.premium.run {
                    if (this) {
                        binding.premiumContent.show()
                        if (!isConnected) {
                            binding.viewPaywall.root.show()
                            // hideConnectButton only hides the connect container; the offers
                            // button stays available.
                            if (hideConnectButton) {
                                binding.viewPaywall.paywallConnectContainer.hide()
                            } else {
                                binding.viewPaywall.paywallConnectContainer.show()
                            }
                            val r = itemView.context.resources
                            // getDimension already returns pixels and the value is multiplied by
                            // density again. Example: 100dp at density 3 gives 300px, and the
                            // WebView height becomes 900.
                            val px = itemView.context.resources.getDimension(R.dimen.hiden_content_size)
                            val pxDouble = (r.displayMetrics.density * px)
                            binding.newsBodyWV.layoutParams.height = pxDouble.toInt()
                            val subParagraph = binding.viewPaywall
                            subParagraph.paywallBPSecond.text =
                                itemView.context.getString(R.string.news_premium_paywall_second_bp, brandName)
                            // The connect button calls subscriptionListener.onLoadFinished, and
                            // the offers button calls onLoadStarted.
                            subParagraph.paywallConnectButton.setOnClickListener {
                                subscriptionListener.onLoadFinished()
                            }
                            subParagraph.paywallGoToOffers.setOnClickListener {
                                subscriptionListener.onLoadStarted()
                            }
                        } else {
                            binding.viewPaywall.root.hide()
                        }
                    } else {
                        binding.premiumContent.hide()
                    }
                    // Whenever the paywall is enabled, this is reported on every bind, for premium
                    // and non-premium articles alike.
                    listener.onStateChanged(this, isConnected)
                }
            }
        }
    }

    /**
     * Only "brightcove" and "dailymotion" providers, in any letter case, enter the player logic.
     * With touch exploration on, autoplay is off. A slow connection or disabled config also turns
     * it off.
     */
    fun playVideo(videoRef: VideoRef, forceNow: Boolean) {
        val provider = videoRef.provider
        if (listOf("brightcove", "dailymotion").contains(provider?.lowercase())) {
            val context = itemView.context

            val appContext = context.applicationContext
            val accessibilityManager = appContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            val isAccessibilityEnabled = accessibilityManager != null &&
                accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

            var isAutoplayEnabled = newsConfig.isVideoAutoPlayEnabled() &&
                !NetworkUtils.isConnectionSlow(appContext) && !isAccessibilityEnabled

            // The container is shown and the picture hidden before any decision. They stay that
            // way even when no player attaches and the play button is shown instead.
            binding.videoContainerFL.show()
            binding.newsPictureIV.hide()

            val helper = videoPlayerHelper
            val id = videoRef.providerId
            // Video type: 1 for Brightcove, 2 for Dailymotion
            val videoId: VideoId? = if (CollectionsUtil.isValid(provider) && CollectionsUtil.isValid(id)) {
                when (provider?.lowercase()) {
                    "brightcove" -> VideoId(id!!, 1)
                    "dailymotion" -> VideoId(id!!, 2)
                    else -> null
                }
            } else {
                null
            }
            val videoContainer = binding.videoContainerFL
            // The key is the article's apiId or, with no content or apiId, provider and id joined
            // by a colon, for example "brightcove:123".
            val newsId: String? = (itemObject as NewsDetailContent?)?.newsDetail?.news?.apiId
                ?: "${videoRef.provider}:${videoRef.providerId}"
            val uniqueId: String? = newsId ?: videoId?.uniqueId
            // The helper's current id is only seeded here when it has none; it is overwritten once
            // a player is started.
            if (helper.currentUniqueId == null) {
                helper.currentUniqueId = uniqueId
            }

            val attached: Boolean = if (videoId != null) {
                // Without a live fragment manager nothing is attached. The play button is shown
                // and the helper is left untouched.
                if (helper.fragmentManagerRef?.get() == null) {
                    false
                } else {
                    val playerContext = videoContainer.context
                    val existingFragment =
                        helper.fragmentManagerRef?.get()?.findFragmentByTag(helper.playerTag())
                    var player = existingFragment as? VideoPlayerHelper.VideoPlayer
                    var playerFragment = player as? Fragment
                    // An unforced call only narrows autoplay by the stored preference when that
                    // key exists; a forced call enables it regardless of config, network or
                    // accessibility.
                    if (!forceNow) {
                        val preferences = PreferenceManager.getDefaultSharedPreferences(playerContext)
                        if (preferences.contains(playerContext.getString(R.string.pref_key_autoplay_video_enabled))) {
                            isAutoplayEnabled = isAutoplayEnabled &&
                                PreferenceManager.getDefaultSharedPreferences(playerContext).getBoolean(
                                    playerContext.getString(R.string.pref_key_autoplay_video_enabled),
                                    false
                                )
                        }
                    } else {
                        isAutoplayEnabled = true
                    }

                    // A player is set up when autoplay applies or one already exists. Otherwise
                    // the helper removes the video and the play button is shown.
                    if (isAutoplayEnabled || playerFragment != null) {
                        // Reuse a kept player for this content, drop it if it plays another video type
                        if (player != null && (player.uniqueId != uniqueId || player.videoType != videoId.type)) {
                            // The kept fragment for this id is looked up. When none is kept,
                            // playerFragment becomes null and a fresh player is built below.
                            playerFragment = if (helper.playerFragments.containsKey(uniqueId)) {
                                helper.playerFragments.getOrDefault(uniqueId, null) as Fragment
                            } else {
                                null
                            }
                            if (playerFragment is VideoPlayerHelper.VideoPlayer &&
                                playerFragment.videoType != videoId.type
                            ) {
                                helper.removeVideo()
                                helper.currentUniqueId = uniqueId
                                playerFragment = null
                            }
                        }

                        // New players get the helper's default arguments plus the force flag.
                        // Dailymotion and web players copy the defaults first, so their own keys
                        // win. The Brightcove player copies them last, so defaults override its
                        // keys.
                        if (playerFragment == null) {
                            val arguments = helper.defaultArguments()
                            arguments.putBoolean("extra_force_autoplay_now", forceNow)
                            if (videoId.type == 2) {
                                val fragment = DailymotionPlayerFragment()
                                val fragmentArguments = Bundle(arguments.size() + 2)
                                fragmentArguments.putAll(arguments)
                                fragmentArguments.putParcelable("extra_video_id", videoId)
                                fragmentArguments.putString("extra_unique_id", uniqueId ?: videoId.uniqueId)
                                fragment.arguments = fragmentArguments
                                playerFragment = fragment
                                player = fragment
                            } else if (arguments.containsKey("extra_webview_player_id")) {
                                val fragmentArguments = Bundle()
                                fragmentArguments.putAll(arguments)
                                fragmentArguments.putParcelable("extra_video_id", videoId)
                                fragmentArguments.putString("extra_unique_id", uniqueId ?: videoId.uniqueId)
                                val fragment = WebVideoPlayerFragment()
                                playerFragment = fragment
                                player = fragment
                                fragment.arguments = fragmentArguments
                            } else {
                                val fragmentArguments = Bundle()
                                val fragment = BrightcovePlayerFragment2()
                                fragmentArguments.putString("extra_video_id", videoId.id)
                                fragmentArguments.putString("extra_unique_id", uniqueId ?: videoId.uniqueId)
                                fragmentArguments.putAll(arguments)
                                fragment.arguments = fragmentArguments
                                playerFragment = fragment
                                player = fragment
                            }
                            val fragmentManager = helper.fragmentManagerRef?.get()
                            if (fragmentManager != null) {
                                // The attach task is posted to this thread's looper, so the
                                // fragment transaction runs after the current bind rather than
                                // inside it.
                                Handler().post(FragmentAttachTask(fragmentManager, player, helper, videoContainer))
                            }
                        } else {
                            // A reused player is moved into this row's container and loaded with
                            // the current video.
                            player?.attachTo(videoContainer)
                            player?.load(videoId, false)
                        }
                        // The completion listener is cleared first, so a reused player keeps no
                        // earlier listener. It is installed again only when the fragment arguments
                        // ask for removal on completion.
                        player?.setOnCompletedListener(null)
                        player?.start()
                        val fragmentArguments = playerFragment?.arguments
                        if (fragmentArguments != null &&
                            fragmentArguments.getBoolean("extra_remove_when_video_completed") &&
                            player != null
                        ) {
                            player.setOnCompletedListener(helper.onVideoCompleted)
                        }
                        // The helper records which content is now playing.
                        helper.currentUniqueId = uniqueId
                        true
                    } else {
                        helper.removeVideo()
                        false
                    }
                }
            } else {
                helper.removeVideo()
                false
            }

            // On success, the watched video's title and category are stored as user attributes,
            // and the play button is hidden.
            if (attached) {
                (itemObject as NewsDetailContent?)?.newsDetail?.news?.let { news ->
                    UserAttributes.put("watched_video", news.title)
                    UserAttributes.put("watched_video_category", news.category)
                }
                binding.playVideoBtn.hide()
                return
            }
        } else if (forceNow) {
            // A forced call for an unsupported provider returns without showing the button; an
            // unforced one falls through and shows it.
            return
        }

        binding.playVideoBtn.show()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // The WebView follows the owner's lifecycle, pausing and resuming with it.
        binding.newsBodyWV.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.newsBodyWV.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After destroy the WebView cannot be used again, so this holder must not be rebound after
        // the owner is destroyed.
        binding.newsBodyWV.destroy()
    }

    /**
     * The formatters are immutable and shared by all holders. Both use the French locale, and the
     * time pattern prints hours and minutes separated by a literal h.
     */
    private companion object {
        @JvmField val sameDayChecker = SameDayChecker()
        private val timeFormatter = DateTimeFormatter.ofPattern("HH'h'mm", Locale.FRENCH)
        private val dateFormatter = DateTimeFormatter.ofPattern("d/MM/yyyy", Locale.FRENCH)
    }

    /**
     * Compares day of year and year as each value carries them, without converting offsets, so two
     * values are on the same day only by their own local calendar fields.
     */
    class SameDayChecker {
        fun isSameDay(date1: OffsetDateTime, date2: OffsetDateTime): Boolean =
            date1.dayOfYear == date2.dayOfYear && date1.year == date2.year

    }

}
