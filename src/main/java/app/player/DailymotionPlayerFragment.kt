/*
 * Hosts a Dailymotion PlayerWebView inside a video fragment: it inflates the view once, writes the
 * stored IAB consent string into a dailymotion.com cookie, then configures and loads the player
 * with the current video. Player events come back through onEvent, which updates the playing,
 * waiting and mute state, hides or shows the progress bar, and forwards play, pause and completion
 * events through sendEvent. A fullscreen request from the player toggles applyFullscreen. That
 * hides or restores the system bars and moves the root view between its own container and a black
 * FrameLayout added to the window's decor view.
 */
package app.player

import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.dailymotion.android.player.sdk.PlayerWebView
import com.telsanex.capital.R
import com.telsanex.britemex.ads.PrerollPlacement
import com.dailymotion.android.player.sdk.events.PlayEvent as a0_2
import com.dailymotion.android.player.sdk.events.AdEndEvent as d_2
import com.dailymotion.android.player.sdk.events.AdPauseEvent as f_2
import com.dailymotion.android.player.sdk.events.VolumeChangeEvent as h0_2
import com.dailymotion.android.player.sdk.events.AdStartEvent as h_2
import com.dailymotion.android.player.sdk.events.EndEvent as o_2
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent as r_2
import com.dailymotion.android.player.sdk.events.GenericPlayerEvent as s
import com.dailymotion.android.player.sdk.events.PauseEvent as w_2
import com.dailymotion.android.player.sdk.events.PlayingEvent as x_2
import com.dailymotion.android.player.sdk.events.PlayerEvent as z_2
import video.VideoId as VideoIdentifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat as r0_2
import app.utils.AppUtils
import timber.log.Timber
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

class DailymotionPlayerFragment : BaseVideoFragment(), PlayerWebView.EventListener {
    override fun getType() = 2
    /**
     * Tracks ads only: it is set on ad start and cleared on ad end or ad pause, and while true it
     * keeps the progress bar hidden.
     */
    private var playing = false
    private var fullscreenRequested = false
    private var listener: VideoPlayer.PlayerListener? = null
    private var windowController: r0_2? = null
    /**
     * Ad settings read from the "extra_ads_preroll_config" argument; their Dailymotion ads params,
     * if present, are passed to the player config in loadPlayer.
     */
    private var prerollPlacement: PrerollPlacement? = null
    /**
     * Controls WebView contents debugging and the "load params" debug log.
     */
    private var debuggable = false
    /**
     * These three hold the system bar appearance seen on the first switch to fullscreen, and stay
     * null until then.
     */
    private var originalNavBarColor: Int? = null
    private var originalLightStatusBar: Boolean? = null
    private var originalLightNavBar: Boolean? = null

    companion object
    ; // ends the empty companion object: without it the "override" below is read as its name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        debuggable = (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        arguments?.let {
            if (it.containsKey("extra_ads_preroll_config"))
                prerollPlacement = it.getParcelable("extra_ads_preroll_config")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated only once, so a recreated view reuses the same root view and
        // player WebView.
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.britemex_f_dailymotion_webvideoplayer,
                container,
                false
            ) as ViewGroup
            webView = rootView?.findViewById<WebView>(R.id.videoPlayer)
            progressBar = rootView?.findViewById(R.id.progress)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IAB TCF consent string from the default shared preferences; when it is missing no
        // consent cookie is set.
        val consentString =
            PreferenceManager.getDefaultSharedPreferences(view.context).getString(
                "IABTCF_TCString",
                null
            )
        if (consentString == null) {
            Timber.e("Loaded consent string is null")
        } else {
            // 180 days in seconds, 15552000, used as the cookie max-age.
            val maxAgeDuration =
                TimeUnit.DAYS.toSeconds(180L)
            try {
                // The consent string is URL-encoded so characters such as ';' or '=' cannot break
                // the cookie syntax, and the domain covers every dailymotion.com subdomain.
                val cookieString =
                    "dm-euconsent-v2=" + URLEncoder.encode(
                        consentString,
                        "UTF-8"
                    ) + "; max-age=" + maxAgeDuration + "; path=/; domain=.dailymotion.com"
                android.webkit.CookieManager.getInstance()
                    .setCookie(".dailymotion.com", cookieString)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        (webView as PlayerWebView).apply {
            setEventListener(this@DailymotionPlayerFragment)
            setIsWebContentsDebuggingEnabled(debuggable)
            // Autoplay follows the user preference and is off when the key is unset.
            setPlayWhenReady(
                pref.getBoolean(
                    requireContext().getString(R.string.pref_key_autoplay_video_enabled),
                    false
                )
            )
            // mutedState is true only after a volume event reported "muted=false", so a null or
            // false state starts the player muted.
            if (mutedState != true) {
                queueCommand("mute", true)
            } else {
                queueCommand("mute", false)
            }
        }
        // The controller is created before loadPlayer and applyFullscreen, which use it to hide or
        // show the system bars.
        windowController = r0_2(requireActivity().window, view)
        windowController!!.setSystemBarsBehavior(r0_2.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        loadPlayer(false)

        // When enabled is set the fullscreen toggle runs right away if the view is attached;
        // otherwise it waits for the attach callback, because the decor view and window are needed
        // to move the view.
        if (enabled) {
            if (ViewCompat.isAttachedToWindow(view)) {
                applyFullscreen()
            } else {
                // Defer the fullscreen switch until the view is attached
                view.addOnAttachStateChangeListener(AttachStateListener(view, this))
            }
        }
    }

    override fun setVideo(video: VideoIdentifier?, isPlayQueueEnabled: Boolean) {
        // Setting the same video again does nothing, so the player is not reloaded; the new id is
        // also kept in the fragment arguments when they exist.
        if (this.video != video) {
            this.video = video
            arguments?.putParcelable("extra_video_id", video)
            loadPlayer(isPlayQueueEnabled)
        }
    }

    /**
     * Only the ad start and ad end/pause branches fall through to updateProgressBar below; every
     * other branch returns after its own handling.
     */
    override fun onEvent(event: z_2?) {
        when (event) {
            is h_2 -> {
                // A repeated ad start while already flagged playing is ignored, so the progress
                // bar is refreshed only when the flag changes.
                if (playing) {
                    return
                }
                playing = true
            }

            is x_2 -> {
                // Playback that starts while the fragment is not resumed is paused at once and
                // marked resumePending.
                if (!isResumed) {
                    pause()
                    resumePending = true
                }
                return
            }

            is h0_2 -> {
                // The state is true when the payload contains "muted=false", false when it does
                // not, and null when the payload is null.
                mutedState = event.payload?.contains("muted=false")
                return
            }

            is o_2 -> {
                setWaiting(false)
                sendEvent("event_on_video_completed")
                return
            }

            is a0_2 -> {
                // Waiting true hides the progress bar, as updateProgressBar shows.
                setWaiting(true)
                if (!ignoreNextPlay) {
                    sendEvent("event_on_video_play")
                }
                ignoreNextPlay = false
                return
            }

            is w_2 -> {
                setWaiting(false)
                // Pauses that come while a fullscreen toggle's pending play flag is set are not
                // reported.
                if (ignoreNextPlay) {
                    return
                }
                sendEvent("event_on_video_pause")
                return
            }

            is d_2, is f_2 -> {
                if (!playing) {
                    return
                }
                playing = false
            }

            is r_2 -> {
                // Each request flips the fullscreen state, so two requests return to the starting
                // layout.
                applyFullscreen()
                return
            }

            is s -> {
                // Only a generic event named "waiting" clears the waiting flag; other generic
                // events are ignored.
                if (event.name == "waiting") setWaiting(false)
                return
            }

            else -> {
                return
            }
        }
        updateProgressBar()
    }

    override fun onReady() {
    }

    override fun loadPlayer(isPlayQueueEnabled: Boolean) {
        updateProgressBar()
        // Player settings shared by both paths below: sharing, watch later, like and collections
        // are off, and the fullscreen button triggers an event instead of acting itself.
        val config: MutableMap<String, Any?> = mutableMapOf(
            "sharing-enable" to "false",
            "watchlater-enable" to "false",
            "like-enable" to "false",
            "collections-enable" to "false",
            "fullscreen-action" to "trigger_event",
            "locale" to Locale.getDefault().language
        )
        prerollPlacement?.dailymotion?.adsParams?.let {
            config["ads_params"] = it
        }
        val videoParams = mutableMapOf<String, Any?>().apply {
            // The "video" key is left out when there is no video or video id, so the load command
            // then carries only queue-enable.
            video?.videoId?.let { put("video", it) }
            put("queue-enable", isPlayQueueEnabled.toString())
        }
        if (debuggable) Log.d("dailymotion player", "load params:$videoParams")
        getPlayerWebView()?.run {
            // The player is initialized only on the first call; later calls just queue a new
            // "load" command with the new video params.
            if (!isInitialized) {
                // Player not loaded yet: load it with the default parameters first
                val defaultConfig = hashMapOf<String, Any?>(
                    "sharing-enable" to "false",
                    "watchlater-enable" to "false",
                    "like-enable" to "false",
                    "collections-enable" to "false",
                    "fullscreen-action" to "trigger_event",
                    "locale" to Locale.getDefault().language,
                    "queue-enable" to "false",
                    "pubtool" to "androidsdk"
                )
                // The entries from config override the matching defaults, and ads_params is added
                // when present.
                defaultConfig.putAll(config)
                // queue-enable is always put into videoParams, so this branch always runs; for
                // example isPlayQueueEnabled = true gives "true" in place of the default "false".
                if (videoParams.containsKey("queue-enable")) {
                    defaultConfig["queue-enable"] = videoParams["queue-enable"] as? String
                }
                initialize(defaultConfig, emptyMap())
            }
            queueCommand("load", videoParams)
        }
    }

    override fun play() {
        getPlayerWebView()?.queueCommand("play")
    }

    override fun pause() {
        getPlayerWebView()?.pause()
    }

    override fun isVideoPlaying(): Boolean {
        // False when the web view is not a PlayerWebView; otherwise true unless the player reports
        // paused or ended.
        return getPlayerWebView().run {this != null && !videoPaused && !isEnded}
    }

    override fun isFullscreenRequested(): Boolean {
        return fullscreenRequested
    }

    override fun isPlaying(): Boolean {
        return playing
    }

    override fun setFullscreenRequested(fullscreenRequested: Boolean) {
        this.fullscreenRequested = fullscreenRequested
    }

    override fun setListener(listener: VideoPlayer.PlayerListener?) {
        this.listener = listener
    }

    private fun applyFullscreen() {
        // The next play event after a toggle does not send "event_on_video_play", and pauses until
        // then are not reported.
        ignoreNextPlay = true
        fullscreen = !fullscreen

        val flags =
            AppUtils.buildFlags(false, true, true, true, false, false, false, false)

        if (fullscreen) {
            windowController?.let {
                // Each original value is stored only once, so later toggles never overwrite the
                // appearance from before the first fullscreen.
                if (originalLightStatusBar == null)
                    originalLightStatusBar = it.isAppearanceLightStatusBars
                if (originalLightNavBar == null)
                    originalLightNavBar = it.isAppearanceLightNavigationBars
            }
            if (originalNavBarColor == null) {
                originalNavBarColor = activity?.window?.navigationBarColor
            }
            windowController?.hide(flags)
        } else {
            // Light bar appearance is set back only when it was light at first; a nav bar color,
            // if stored, is set back as well.
            if (originalLightStatusBar == true) windowController?.isAppearanceLightStatusBars = true
            if (originalLightNavBar == true) windowController?.isAppearanceLightNavigationBars = true
            originalNavBarColor?.let {
                requireActivity().window.navigationBarColor = it
            }
            windowController?.show(flags)
        }
        getPlayerWebView()?.let {
            it.setFullscreenButton(fullscreen)
        }
        rootView?.let {
            // A root view without a ViewGroup parent is left where it is.
            val parent = it.parent as? ViewGroup ?: return
            // True when the root view is no longer in the container held by parentContainerRef,
            // for example while it sits in the fullscreen FrameLayout.
            val shouldMove = parent != (parentContainerRef?.get() ?: null)
            if (fullscreen) {
                // The view is already outside its container, so it is not moved again.
                if (shouldMove) return
                parent.removeView(rootView)
                // The root view is wrapped in a full-size black FrameLayout added to the decor
                // view, so it covers the whole window.
                val container = FrameLayout(requireActivity()).apply {
                    setBackgroundColor(Color.BLACK)
                    addView(
                        it,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                (requireActivity().window.decorView as ViewGroup).addView(
                    container,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                ViewCompat.setOnApplyWindowInsetsListener(container, FullscreenListener)
            } else if (shouldMove) {
                // Leaving fullscreen removes the root view from the black wrapper, removes the
                // wrapper from its parent, and puts the root view back into the stored container
                // at full size.
                parent.removeView(rootView)
                (parent.parent as ViewGroup).removeView(parent)
                parentContainerRef?.get()?.addView(
                    rootView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the bar calls in applyFullscreen are skipped because they go through the
        // nullable controller.
        windowController = null
    }

    /**
     * Set by applyFullscreen and cleared by the next play event.
     */
    private var ignoreNextPlay = false

    /**
     * Changed only through setWaiting, which refreshes the progress bar only when the value really
     * changes.
     */
    private var waiting = false

    private class AttachStateListener(
        private val view: View,
        private val fragment: DailymotionPlayerFragment,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener removes itself first, so the fullscreen toggle runs once, on the first
            // attach.
            view.removeOnAttachStateChangeListener(this)
            fragment.applyFullscreen()
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    private fun getPlayerWebView(): PlayerWebView? {
        return webView as? PlayerWebView
    }

    private fun setWaiting(waiting: Boolean) {
        if (this.waiting == waiting) return
        this.waiting = waiting
        updateProgressBar()
    }

    private fun updateProgressBar() {
        // The progress bar stays hidden while the player has ended or is paused, while waiting is
        // set, or while an ad is flagged playing; it is shown only when none of these holds.
        if (getPlayerWebView().run { this?.isEnded ?: false || waiting || this?.videoPaused ?: false || playing }) progressBar?.hide()
        else progressBar?.show()
    }
}
