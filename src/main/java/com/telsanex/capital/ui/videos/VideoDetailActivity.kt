/*
 * Plays an article's video full screen, choosing a route from the intent extras that create fills.
 * A Brightcove provider with an id is looked up in the Brightcove catalog and played with IMA ads
 * and cue points. A plain URL is opened externally when it points to YouTube and otherwise played
 * directly in the Brightcove view. An embed snippet is searched for a known provider link to open
 * externally, falling back to a WebView. Lifecycle calls are forwarded to LifecycleUtil, a
 * receiver pauses playback on screen-off or calls, and audio focus is held from onCreate to
 * onDestroy.
 */
package com.telsanex.capital.ui.videos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.Toast

import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.media.DeliveryType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.CuePoint
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.util.LifecycleUtil
import com.brightcove.player.view.BrightcoveVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.telsanex.capital.R
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.toast
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.helper.RemoteConfigHelper
import kotlinx.android.synthetic.main.activity_video_detail.*
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.hit.PageHit

import java.util.ArrayList
import java.util.HashMap

/**
 * initBrightcove registers this activity as the Brightcove view's completion listener; the other
 * MediaPlayer callbacks toggle the loading indicator or close the screen.
 */
class VideoDetailActivity : AppCompatActivity(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnPreparedListener {

    companion object {

        /**
         * Copies five article fields into extras under the keys that onCreate, setupBrightcove and
         * hit read back, then starts the activity from the given context.
         */
        fun create(context: Context, article: Article) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("videoId", article.videoId)
            intent.putExtra("videoProvider", article.videoProvider)
            intent.putExtra("videoEmbed", article.videoEmbed)
            intent.putExtra("videoUrl", article.videoUrl)
            intent.putExtra("videoTitle", article.title)
            context.startActivity(intent)
        }
    }

    private val TAG = "TAG-${VideoDetailActivity::class.java.simpleName}"
    /**
     * Assigned only in setupBrightcove, so setupCuePoints and the IMA listeners can run only on
     * the catalog route.
     */
    private lateinit var eventEmitter: EventEmitter
    /**
     * Stays null until onCreate, which is why every lifecycle forward uses a safe call.
     */
    private var lifecycleUtil: LifecycleUtil? = null
    /**
     * One instance is kept so that onDestroy unregisters the same receiver that onCreate
     * registered.
     */
    private val receiver = OutScreenReceiver()
    /**
     * A no-op listener, stored in a field because abandonAudioFocus must be given the same
     * instance passed to requestAudioFocus.
     */
    private val onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    private lateinit var googleIMAComponent: GoogleIMAComponent
    /**
     * Set by initBrightcove and read by setupCuePoints to place a seek bar marker.
     */
    private lateinit var mediaController: BrightcoveMediaController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before setContentView, so this call stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_video_detail)

        // Needs brightcove_video_view from the layout, so it must follow setContentView.
        lifecycleUtil = LifecycleUtil(brightcove_video_view)
        lifecycleUtil?.onCreate(savedInstanceState, this)

        // Screen-off and phone-state broadcasts both go to OutScreenReceiver until onDestroy
        // unregisters it.
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        registerReceiver(receiver, intentFilter)

        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

        val provider = intent.getStringExtra("videoProvider").toLowerCase()
        val videoId = intent.getStringExtra("videoId")
        val videoUrl = intent.getStringExtra("videoUrl")
        val videoEmbed = intent.getStringExtra("videoEmbed")

        // A Brightcove provider with a video id takes the catalog route; everything else falls
        // through to the URL, embed or failure branches.
        if (provider == "brightcove" && (videoId.isNotEmpty() || !videoId.isBlank())) {
        setupBrightcove()
        } else {
            if (videoUrl.isNotEmpty() || !videoUrl.isBlank()) {
                // A case-insensitive match on either YouTube host hands the URL to an external
                // viewer and closes this screen.
                if (videoUrl.contains("youtube.com", ignoreCase = true) || videoUrl.contains("youtu.be", ignoreCase = true)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
                    finish()
                } else {
                    // Any other URL is wrapped in a Video and played directly, with completion
                    // handling but without IMA or cue points.
                    initBrightcove()
                    brightcove_video_view.add(Video.createVideo(videoUrl))
                    brightcove_video_view.start()
                }
            } else if (videoEmbed.isNotEmpty() || !videoEmbed.isBlank()) {
                // Each probe opens its provider link and returns true on a match, so the && chain
                // stops at the first provider found; for an embed with a Vimeo iframe, the wat.tv,
                // Facebook and YouTube probes return false and the Vimeo probe opens the link.
                if (!getDirectUrlFromHtmlAndShow("http", videoEmbed, "http://www.wat.tv/", "\"")
                    && !getDirectUrlFromHtmlAndShow("https", videoEmbed, "https://www.facebook.com/", "\"")
                    && !getDirectUrlFromHtmlAndShow("https", videoEmbed, "https://www.youtube.com/", "\"")
                    && !getDirectUrlFromHtmlAndShow("http", videoEmbed, "https://player.vimeo.com/video/", "\"")
                    && !getDirectUrlFromHtmlAndShow("http:", videoEmbed, "//www.dailymotion.com/embed/video/", "\"")
                    && !getDirectUrlFromHtmlAndShow("http:", videoEmbed, "//players.brightcove.net", "'")
                    && !getDirectUrlFromHtmlAndShow("http:", videoEmbed, "//www.ultimedia.com/deliver/", "\"")) {
                    // Reached only when no probe matched: the player view is hidden and the raw
                    // embed is shown in the WebView instead.
                    brightcove_video_view.gone()
                    setupWebview(videoEmbed)
                }
            } else {
                // With no id, URL or embed, an error toast is shown and the screen closes.
                toast("Impossible de lire la vidéo")
                finish()
            }
        }
        // Runs on every route, including those that have already called finish, since finish does
        // not end onCreate.
        hit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home button closes the screen, and the item is still passed to super.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lifecycleUtil?.activityOnSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()

        brightcove_video_view?.setOnSystemUiVisibilityChangeListener(null)

        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver)

        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        am.abandonAudioFocus(onAudioFocusChangeListener)

        // Playback is stopped before the listeners are cleared so no callback reaches a finishing
        // activity.
        brightcove_video_view?.stopPlayback()
        brightcove_video_view?.clearOnCompletionListener()
        brightcove_video_view?.clearOnPreparedListener()
        brightcove_video_view.setOnInfoListener(null)
        brightcove_video_view?.removeListeners()

        webview_video?.destroy()

        // LifecycleUtil is told last, after the view and WebView cleanup above.
        lifecycleUtil?.activityOnDestroy()
    }

    override fun onStart() {
        super.onStart()
        lifecycleUtil?.activityOnStart()
    }

    override fun onResume() {
        super.onResume()
        lifecycleUtil?.activityOnResume()
    }

    override fun onPrepared(player: MediaPlayer?) {
        if (player?.isPlaying != null && player.isPlaying) {
            player.start()
        }
    }

    /**
     * Closing on completion means the screen lasts exactly one playback.
     */
    override fun onCompletion(player: MediaPlayer?) = finish()

    /**
     * Hides the loading indicator and closes; returning false tells MediaPlayer the error was not
     * handled, which leads it to call the completion listener as well.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        loadingInProgress(false)
        finish()
        return false
    }

    override fun onStop() {
        super.onStop()
        lifecycleUtil?.activityOnStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleUtil?.onConfigurationChanged(newConfig)
    }

    /**
     * Buffering start shows the loading indicator and buffering end hides it; other codes are
     * ignored, and false is returned in every case.
     */
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                loadingInProgress(true)
            }

            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                loadingInProgress(false)
            }
        }

        return false
    }

    /**
     * Shared by the MediaPlayer callbacks and the IMA event listeners to show or hide
     * progress_operation_indicator.
     */
    internal fun loadingInProgress(loading: Boolean) {
        if (loading)
            progress_operation_indicator.visible()
        else progress_operation_indicator.gone()
    }

    /**
     * JavaScript and the chrome client are enabled because embed snippets are typically
     * script-driven players.
     */
    private fun setupWebview(videoEmbed: String) {
        webview_video.visible()
        webview_video.webChromeClient = WebChromeClient()
        webview_video.settings.javaScriptEnabled = true
        webview_video.settings.setAppCacheEnabled(true)
        webview_video.settings.builtInZoomControls = false
        webview_video.settings.saveFormData = true
        webview_video.settings.useWideViewPort = true
        webview_video.settings.loadWithOverviewMode = true

        // Scale the page so that a 760px wide embed fits the screen width
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // For a 1080 px wide screen, 1080 / 760 = 1.421, times 100 gives 142.1, floored to an
        // initial scale of 142 percent.
        val scale = 100 * (metrics.widthPixels.toFloat() / 760)
        webview_video.setInitialScale(Math.floor(scale.toDouble()).toInt())

        // The embed is placed unchanged inside a minimal page whose viewport meta tag sets the
        // page width to the device width.
        val html = "<!DOCTYPE html>" +
                "<html>" +
                "  <head> " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"> " +
                " </head> " +
                " <body>" + videoEmbed + "  </body></html>"
        // A null base URL means relative links in the embed have no origin to resolve against, so
        // only absolute URLs in it will load.
        webview_video.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * The order matters: initBrightcove creates the media controller, then setupGoogleIMA
     * registers the listeners, and only then does the catalog lookup add a video, so
     * DID_SET_SOURCE finds its listener in place.
     */
    private fun setupBrightcove() {
        initBrightcove()

        eventEmitter = brightcove_video_view.eventEmitter
        setupGoogleIMA()

        // The account id and policy key come from string resources and are passed with the view's
        // emitter.
        val catalog = Catalog(
            brightcove_video_view.eventEmitter,
            getString(R.string.brightcove_account_id),
            getString(R.string.brightcove_policy_key)
        )
        val videoId = intent.getStringExtra("videoId")
        catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video) {
                // Adding the video fires DID_SET_SOURCE, which sets the cue points; start is
                // called only if the view is not already playing.
                brightcove_video_view.add(video)

                if (!brightcove_video_view.isPlaying) {
                    brightcove_video_view.start()
                }
            }

            // A failed lookup shows an error toast and closes the screen.
            override fun onError(error: String) {
                Toast.makeText(
                    this@VideoDetailActivity,
                    "Une erreur est survenue, veuillez rééssayer ultérieurement.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        })
    }

    private fun initBrightcove() {
        brightcove_video_view.setOnCompletionListener(this@VideoDetailActivity)
        mediaController = BrightcoveMediaController(brightcove_video_view)
    }

    /**
     * Emits three setCuePoint events through one reused map: a pre-roll, an optional mid-roll and
     * a post-roll, all typed "ad" with empty properties.
     */
    private fun setupCuePoints(source: Source) {
        val properties = HashMap<String, Any>()
        val ad = HashMap<String, Any>()

        val cuePointBefore = CuePoint(
            CuePoint.PositionType.BEFORE, "ad",
            properties
        )
        ad.put("cue_point", cuePointBefore)
        eventEmitter.emit("setCuePoint", ad)

        // Mid-roll cue points are not placed on HLS streams
        if (source.deliveryType != DeliveryType.HLS) {
            // The mid-roll sits at position 10000 and gets a matching seek bar marker at the same
            // position.
            val cuePointMid = CuePoint(10000, "ad", properties)
            ad.put("cue_point", cuePointMid)
            eventEmitter.emit("setCuePoint", ad)
            mediaController.brightcoveSeekBar.addMarker(10000)
        }

        val cuePointAfter = CuePoint(
            CuePoint.PositionType.AFTER,
            "ad",
            properties
        )
        ad.put("cue_point", cuePointAfter)
        eventEmitter.emit("setCuePoint", ad)
    }

    private fun setupGoogleIMA() {
        // Each new source triggers setupCuePoints with the Source taken from the event properties;
        // the cast assumes that key holds a Source.
        eventEmitter.on(EventType.DID_SET_SOURCE, object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
                val source = event.properties["source"] as Source
                setupCuePoints(source)
            }
        })

        val sdkFactory = ImaSdkFactory.getInstance()

        // The loading indicator stays visible from an ads request until an ad starts or PLAY
        // fires, and adCompleted shows it again until the next PLAY.
        eventEmitter.on("adStarted", object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
                loadingInProgress(false)
            }
        })

        eventEmitter.on("didFailToPlayAd", object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
            }
        })

        eventEmitter.on("adCompleted", object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
                loadingInProgress(true)
            }
        })

        eventEmitter.on(EventType.PLAY, object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
                loadingInProgress(false)
            }
        })

        // Builds the IMA request the Brightcove plugin asks for: a display container tied to the
        // IMA video ad player and the video view, plus one companion slot filling ad_frame.
        eventEmitter.on("adsRequestForVideo", object : EventListener {
            override fun processEvent(event: Event) {
                Log.d(TAG, "process : " + event.type)
                loadingInProgress(true)

                val adDisplayContainer = sdkFactory.createAdDisplayContainer()
                val googleVideoAdPlayer = googleIMAComponent.getVideoAdPlayer()
                adDisplayContainer.setPlayer(googleVideoAdPlayer as VideoAdPlayer)
                adDisplayContainer.setAdContainer(brightcove_video_view)

                val companionAdSlots = ArrayList<CompanionAdSlot>()
                val companionAdSlot = sdkFactory.createCompanionAdSlot()
                val adFrame = findViewById<View>(R.id.ad_frame) as ViewGroup
                companionAdSlot.setContainer(adFrame)
                // The slot takes ad_frame's current size, so its dimensions depend on the layout
                // having been measured when the request arrives.
                companionAdSlot.setSize(adFrame.getWidth(), adFrame.getHeight())
                companionAdSlots.add(companionAdSlot)
                adDisplayContainer.setCompanionSlots(companionAdSlots)
                val adsRequests = ArrayList<AdsRequest>(1)
                val adsRequest = sdkFactory.createAdsRequest()
                // The ad tag URL is read from remote config at request time, not when the
                // listeners are set up.
                adsRequest.setAdTagUrl(RemoteConfigHelper.with(this@VideoDetailActivity).vastUrl)
                adsRequest.setAdDisplayContainer(adDisplayContainer)
                adsRequests.add(adsRequest)
                // The one-element request list goes back in the event's properties, and respond
                // returns the event to the emitter.
                event.properties["adsRequests"] =
                        adsRequests
                eventEmitter.respond(event)
            }
        })

        // GoogleIMAComponent is created after all listeners above are registered, on the same
        // emitter.
        val view = findViewById<BrightcoveVideoView>(R.id.brightcove_video_view)
        googleIMAComponent = GoogleIMAComponent(view, eventEmitter)
    }

    // Opens the provider URL found in the embed HTML in an external app, if any
    private fun getDirectUrlFromHtmlAndShow(protocol: String, videoEmbed: String, provider: String, until: String): Boolean {
        if (videoEmbed.contains(provider)) {
            val beginIndex = videoEmbed.indexOf(provider, 0)
            val endIndex = videoEmbed.indexOf(until, beginIndex)
            // Without a closing delimiter after the match, the probe reports no match.
            if (endIndex < 0) return false
            val url = videoEmbed.substring(beginIndex, endIndex)
            if (!TextUtils.isEmpty(url)) {
                // The prefix is added only when the extracted text does not already begin with
                // protocol, which is the case for the patterns starting with "//".
                if (!url.startsWith(protocol)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(protocol + url)))
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Returns early when there is no videoId; otherwise a videoId of 123 produces the path
     * /article/123/video, sent with the category "article" and the video title.
     */
    fun hit() {
        val articleId = intent.getStringExtra("videoId") ?: return
        val articleTitle = intent.getStringExtra("videoTitle")
        val path = "/article/$articleId/video"

        Witness.send(PageHit("article", articleTitle, path))
    }

    // Pauses playback when the screen turns off or a call is in progress
    inner class OutScreenReceiver : BroadcastReceiver() {
        /**
         * && binds tighter than ||, so this pauses on any screen-off, and on a phone-state change
         * only when the new state is not idle.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_SCREEN_OFF
                ||
                intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED
                && (TelephonyManager.EXTRA_STATE_IDLE != intent.getStringExtra(TelephonyManager.EXTRA_STATE))
            ) {
                brightcove_video_view.pause()
            }
        }
    }
}
