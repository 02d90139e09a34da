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
import e5.a0_2
import e5.d_2
import e5.f_2
import e5.h0_2
import e5.h_2
import e5.o_2
import e5.r_2
import e5.s
import e5.w_2
import e5.x_2
import e5.z_2
import model.VideoIdentifier
import r0.d0
import r0.r0_2
import util.AppUtils
import app.utils.ArrayUtils
import yq.a_2
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

class DailymotionPlayerFragment : BaseVideoFragment(), PlayerWebView.c_2 {
    override val type = 2
    private var playing = false
    private var fullscreenRequested = false
    private var listener: VideoPlayer.PlayerListener? = null
    private var windowController: r0_2? = null
    private var prerollPlacement: PrerollPlacement? = null
    private var debuggable = false
    private var originalNavBarColor: Int? = null
    private var originalLightStatusBar: Boolean? = null
    private var originalLightNavBar: Boolean? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reflects the manifest debuggable flag; it enables WebView debugging and the load-params
        // log.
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
        // The view is inflated once and reused when the fragment's view is recreated.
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
        val consentString =
            PreferenceManager.getDefaultSharedPreferences(view.context).getString(
                "IABTCF_TCString",
                null
            )
        if (consentString == null) {
            a_2.a.d("Loaded consent string is null")
        } else {
            val maxAgeDuration =
                TimeUnit.DAYS.toSeconds(180L)
            try {
                // The consent string is URL-encoded so characters like ';' or '=' cannot break the
                // cookie attributes. max-age is in seconds: 180 days is 15,552,000.
                val cookieString =
                    "dm-euconsent-v2=" + URLEncoder.encode(
                        consentString,
                        "UTF-8"
                    ) + "; max-age=" + maxAgeDuration + "; path=/; domain=.dailymotion.com"
                // Set before loadPlayer() further down, so the consent cookie is already stored
                // when the player page first loads.
                android.webkit.CookieManager.getInstance()
                    .setCookie(".dailymotion.com", cookieString)
            } catch (e: Exception) {
                a_2.a.e(e)
            }
        }
        (webView as PlayerWebView).apply {
            setEventListener(this@DailymotionPlayerFragment)
            setIsWebContentsDebuggingEnabled(debuggable)
            setPlayWhenReady(
                pref.getBoolean(
                    requireContext().getString(R.string.pref_key_autoplay_video_enabled),
                    false
                )
            )
            // A null mutedState takes the same branch as false.
            if (mutedState != true) {
                e("mute", true)
            } else {
                e("mute", false)
            }
        }
        windowController = r0_2(requireActivity().window, view)
        windowController!!.a.f()
        loadPlayer(false)

        // applyFullscreen() needs the view attached to reach its parent, so it waits until
        // attachment.
        if (enabled) {
            if (d0.g_2.b(view)) {
                applyFullscreen()
            } else {
                // Defer the fullscreen switch until the view is attached
                view.addOnAttachStateChangeListener(AttachStateListener(view, this))
            }
        }
    }

    override fun setVideo(video: VideoIdentifier?, isPlayQueueEnabled: Boolean) {
        // Setting the same video again does not reload the player.
        if (this.video != video) {
            this.video = video
            // Kept in the arguments so the video survives fragment recreation.
            arguments?.putParcelable("extra_video_id", video)
            loadPlayer(isPlayQueueEnabled)
        }
    }

    /**
     * Only h_2, d_2 and f_2 reach updateProgressBar() at the end; other branches return early or
     * refresh through setWaiting().
     */
    override fun p(event: z_2?) {
        when (event) {
            is h_2 -> {
                // Repeated start events are ignored until a d_2 or f_2 event resets playing.
                if (playing) {
                    return
                }
                playing = true
            }

            is x_2 -> {
                // An event arriving while the fragment is not resumed pauses playback and marks it
                // to resume later.
                if (!isResumed) {
                    pause()
                    resumePending = true
                }
                return
            }

            is h0_2 -> {
                // Null when the event carries no value.
                mutedState = event.a()?.contains("muted=false")
                return
            }

            is o_2 -> {
                setWaiting(false)
                sendEvent("event_on_video_completed")
                return
            }

            is a0_2 -> {
                setWaiting(true)
                // ignoreNextPlay is cleared on every a0_2 event, whether or not it suppressed one.
                if (!ignoreNextPlay) {
                    sendEvent("event_on_video_play")
                }
                ignoreNextPlay = false
                return
            }

            is w_2 -> {
                setWaiting(false)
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
                applyFullscreen()
                return
            }

            is s -> {
                if (event.a() == "waiting") setWaiting(false)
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
        val config: MutableMap<String, Any?> = mutableMapOf(
            "sharing-enable" to "false",
            "watchlater-enable" to "false",
            "like-enable" to "false",
            "collections-enable" to "false",
            "fullscreen-action" to "trigger_event",
            "locale" to Locale.getDefault().language
        )
        // Ad parameters are added only when the preroll placement supplies them.
        prerollPlacement?.dailymotion?.adsParams?.let {
            config["ads_params"] = it
        }
        val videoParams = mutableMapOf<String, Any?>().apply {
            // The video key is omitted when there is no video or videoId.
            video?.videoId?.let { put("video", it) }
            put("queue-enable", isPlayQueueEnabled.toString())
        }
        if (debuggable) Log.d("dailymotion player", "load params:$videoParams")
        getPlayerWebView()?.b(config, emptyMap())
        getPlayerWebView()?.run {
            // On the first load, the defaults are applied, with queue-enable taken from
            // videoParams, before the "load" command.
            if (!k) {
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
                if (videoParams.containsKey("queue-enable")) {
                    defaultConfig["queue-enable"] = videoParams["queue-enable"] as? String
                }
                b(defaultConfig, emptyMap())
            }
            e("load", videoParams)
        }
    }

    override fun play() {
        getPlayerWebView()?.e("play")
    }

    override fun pause() {
        getPlayerWebView()?.d()
    }

    override fun isVideoPlaying(): Boolean {
        // A missing player web view counts as not playing.
        return getPlayerWebView().run {this != null && !videoPaused && !J}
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
        // The next a0_2 event will not send event_on_video_play, and w_2 pause events stay silent
        // until that event clears the flag.
        ignoreNextPlay = true
        fullscreen = !fullscreen

        val flags =
            AppUtils.buildFlags(false, true, true, true, false, false, false, false)

        if (fullscreen) {
            windowController?.let {
                // Originals are captured only on the first entry, so later toggles never overwrite
                // them with fullscreen values.
                if (originalLightStatusBar == null)
                    originalLightStatusBar = it.a.c()
                if (originalLightNavBar == null)
                    originalLightNavBar = it.a.b()
            }
            if (originalNavBarColor == null) {
                originalNavBarColor = activity?.window?.navigationBarColor
            }
            windowController?.a?.a(flags)
        } else {
            // Light bars are restored only when they were light at first; other bar states are
            // left as they are.
            if (originalLightStatusBar == true) windowController?.a?.e(true)
            if (originalLightNavBar == true) windowController?.a?.d(true)
            originalNavBarColor?.let {
                requireActivity().window.navigationBarColor = it
            }
            windowController?.a?.g(flags)
        }
        getPlayerWebView()?.let {
            it.setFullscreenButton(fullscreen)
        }
        rootView?.let {
            val parent = it.parent as? ViewGroup ?: return
            // True when rootView no longer sits in the container held by parentContainerRef, or
            // when that reference is null or cleared.
            val shouldMove = parent != (parentContainerRef?.get() ?: null)
            if (fullscreen) {
                // Already moved out of its container, so entering fullscreen again does not
                // reparent it twice.
                if (shouldMove) return
                parent.removeView(rootView)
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
                ArrayUtils.addToContainer(container, FullscreenListener)
            } else if (shouldMove) {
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
        windowController = null
    }

    private var ignoreNextPlay = false

    private var waiting = false

    /**
     * Removes itself on the first attach, so fullscreen is applied only once.
     */
    private class AttachStateListener(
        private val view: View,
        private val fragment: DailymotionPlayerFragment,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            fragment.applyFullscreen()
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    private fun getPlayerWebView(): PlayerWebView? {
        return webView as? PlayerWebView
    }

    /**
     * The progress bar is refreshed only when the waiting state actually changes.
     */
    private fun setWaiting(waiting: Boolean) {
        if (this.waiting == waiting) return
        this.waiting = waiting
        updateProgressBar()
    }

    private fun updateProgressBar() {
        // A missing player web view counts as false for J and videoPaused.
        if (getPlayerWebView().run { this?.J ?: false || waiting || this?.videoPaused ?: false || playing }) progressBar?.a()
        else progressBar?.b()
    }
}
