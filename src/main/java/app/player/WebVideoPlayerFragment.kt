/*
 * Hosts a web-based video player inside a WebView. onCreate reads the player id, consent script,
 * base URL and optional destination from the fragment arguments. onViewCreated configures the
 * WebView and registers a JsBridge under the name Android. loadPlayerHtml fills the HTML template
 * and loads it. The page's script calls back into JsBridge, which updates the playing flag or
 * touches views on the UI thread, while play and pause travel the other way through
 * evaluateJavascript on the page's pmPlayer object. FullscreenChromeClient moves the player's
 * fullscreen view onto the window's decor view and toggles immersive mode, saving and later
 * restoring the earlier system UI flags.
 */
package app.player

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import video.VideoId
import extensions.show
import extensions.hide
import app.utils.PlayerConfigs
import com.telsanex.capital.R
import com.telsanex.britemex.VideoPlayerHelper
import insets.InitialPadding
import android.view.WindowInsets
import functions.TernaryFunction
import insets.InsetsListener
import insets.InsetsRequester

class WebVideoPlayerFragment : BaseVideoFragment() {

    companion object {
        // Brightcove player page; the bracketed placeholders are replaced before loading
        private const val PLAYER_HTML_TEMPLATE =
                "<!doctype html><html><head><meta charset=\"UTF-8\">[CMP_SCRIPT]</head><body style=\"background:#000000;\"><div style=\"max-width: 100%\"> \n  <video-js id=\"pmPlayer\"\n    data-video-id=\"[VIDEO_ID]\"\n    data-account=\"[ACCOUNT_ID]\"\n    data-player=\"[PLAYER_ID]\"\n    data-embed=\"default\"\n    controls=\"\"\n    [AUTOPLAY]\n    data-application-id=\"[DESTINATION]\"\n    class=\"vjs-fluid\"></video-js>\n</div>\n<script\n  src=\"//players.brightcove.net/[ACCOUNT_ID]/[PLAYER_ID]_default/index.min.js\">\n</script>\n<script>var pmPlayer = null;(function() {\n   pmPlayer = videojs.getPlayer('pmPlayer');\n   pmPlayer.ready(function() {\n       Android.onReady();\n   });\n   pmPlayer.on('loadedmetadata', function() {\n       Android.onLoadedMetadata();\n   });   pmPlayer.on('play', function() {\n       Android.onPlay();\n   });   pmPlayer.on('pause', function() {\n       Android.onPause();\n   });   pmPlayer.on('loadstart', function() {\n       Android.onLoadStart();\n   });})();</script></body></html>"

        /**
         * JavascriptInterface methods run on a WebView background thread, so view work is posted
         * to the activity's UI thread. The resumed check happens at call time, and the action is
         * dropped, not queued, when the fragment has no activity or is below RESUMED.
         */
        fun runOnUiThreadIfResumed(fragment: WebVideoPlayerFragment, action: (() -> Unit)) {
            fragment.activity?.let {
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    it.runOnUiThread {
                        action()
                    }
                }
            }
        }
    }

    /*
    * CALLBACKS
    * */

    inner class JsBridge {

        @JavascriptInterface
        fun onReady() {
            // Reveals the WebView and hides the progress bar once the page reports that its player
            // is ready.
            runOnUiThreadIfResumed(this@WebVideoPlayerFragment) {
                webView?.show()
                progressBar?.hide()
            }
        }

        @JavascriptInterface
        fun onPlay() {
            // Written directly on the bridge thread without posting; isPlaying reads it.
            playing = true
        }

        @JavascriptInterface
        fun onPause() {
            playing = false
        }

        @JavascriptInterface
        fun onLoadedMetadata() {
            runOnUiThreadIfResumed(this@WebVideoPlayerFragment) {
                // fullscreenOnLoad comes from the base class; fullscreen is requested only after
                // metadata has loaded.
                if (fullscreenOnLoad) {
                    evaluate("pmPlayer.enterFullScreen()")
                }
            }
        }

        @JavascriptInterface
        fun onLoadStart() {
            runOnUiThreadIfResumed(this@WebVideoPlayerFragment) {

            }
        }

        /**
         * Holds the last play or pause event from the page. It starts false, so a new bridge
         * created in onViewCreated reports not playing until the page says otherwise.
         */
        var playing = false

        /**
         * The result callback is null, so any value returned by the script is ignored; nothing
         * happens while webView is null.
         */
        fun evaluate(js: String) {
            webView?.evaluateJavascript("javascript:$js", null)
        }
    }

    /**
     * Required argument: onCreate throws if it is missing, so this lateinit field is set before
     * any load.
     */
    private lateinit var playerId: String
    private lateinit var cmpScript: String
    /**
     * Used as the origin for loadDataWithBaseURL, so the template's protocol-relative script src
     * takes its scheme from this URL.
     */
    private lateinit var baseUrl: String
    /**
     * Stays null when the argument is absent and is then substituted as an empty string.
     */
    private var destination: String? = null
    private var playerHelper: VideoPlayerHelper.VisibilityCheck? = null
    private var pendingAutoplay: Boolean = false

    private var listener: VideoPlayer.PlayerListener? = null

    /**
     * Null before onViewCreated and after onDestroy; during those times isPlaying returns false
     * and play and pause do nothing.
     */
    private var jsBridge: JsBridge? = null
    private var fullscreenClient: FullscreenChromeClient? = null

    /*
    * VIEW
    * */

    inner class FullscreenChromeClient : WebChromeClient() {
        /**
         * Kept so onHideCustomView can tell the WebView that its fullscreen view has been
         * dismissed.
         */
        var customViewCallback: CustomViewCallback? = null
        var customViewContainer: FrameLayout? = null

        /**
         * The view is wrapped in a black, clickable frame so touches do not fall through to the
         * views beneath. The frame is added to the decor view so it covers the whole window, not
         * just this fragment.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            customViewCallback = callback

            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val layout = FrameLayout(requireActivity()).apply {
                setBackgroundColor(Color.BLACK)
                isClickable = true
                addView(view, params)
            }

            (activity?.window?.decorView as? ViewGroup)?.run {
                addView(layout, params)
            }

            customViewContainer = layout

            // Runs after customViewContainer is set, so the applyInsets call inside
            // setImmersiveMode finds the container and pads it.
            setImmersiveMode(true)
        }

        override fun onHideCustomView() {
            // Acts only while a container is showing, so a repeated hide does not notify the
            // callback twice.
            customViewContainer?.run {
                hide()

                (activity?.window?.decorView as? ViewGroup)?.removeView(this)

                customViewContainer = null
                customViewCallback?.onCustomViewHidden()
            }

            setImmersiveMode(false)
        }

        /**
         * Pads the fullscreen container by the system window insets so the player stays clear of
         * the system bars. The captured initial padding is passed along but not used by the
         * lambda.
         */
        fun applyInsets() {
            customViewContainer?.run {
                val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                setOnApplyWindowInsetsListener(InsetsListener(TernaryFunction<View, WindowInsets, InitialPadding, Unit> { v, insets, _ ->
                    if (customViewContainer != null) {
                        v.setPaddingRelative(
                                insets.systemWindowInsetLeft,
                                insets.systemWindowInsetTop,
                                insets.systemWindowInsetRight,
                                insets.systemWindowInsetBottom
                        )
                    } else {
                        v.setPaddingRelative(0, 0, 0, 0)
                    }
                }, initialPadding))
                // requestApplyInsets only takes effect on an attached view; otherwise an
                // InsetsRequester is registered for the attach event.
                if (isAttachedToWindow) {
                    requestApplyInsets()
                } else {
                    addOnAttachStateChangeListener(InsetsRequester())
                }
            }
        }
    }

    override fun setVideoId(videoId: VideoId, autoPlay: Boolean) {
        // Reloading only on a changed id keeps a running video from restarting. Writing the id
        // into the arguments keeps it there if the fragment is recreated.
        if (video != videoId) {
            video = videoId

            arguments?.putParcelable("extra_video_id", videoId)
            loadPlayerHtml(false)
        }
    }

    override fun loadPlayerHtml(b: Boolean) {
        // Does nothing before the view exists. String.replace substitutes every occurrence, so
        // [ACCOUNT_ID] and [PLAYER_ID] are filled both in the video-js attributes and in the
        // script URL.
        webView?.let { webview ->
            webview.loadDataWithBaseURL(
                    baseUrl,
                    PLAYER_HTML_TEMPLATE
                            .replace("[VIDEO_ID]", video?.id ?: "")
                            .replace("[PLAYER_ID]", playerId)
                            .replace("[ACCOUNT_ID]", PlayerConfigs.from(requireContext()).getAccountId(requireContext()))
                            .replace("[DESTINATION]", destination ?: "")
                            .replace("[AUTOPLAY]", requireContext().let { context ->
                                val autoplayPref = PreferenceManager.getDefaultSharedPreferences(context)
                                        .getBoolean(context.getString(R.string.pref_key_autoplay_video_enabled), false)
                                // The autoplay attribute is inserted only when the preference is
                                // on, and the preference defaults to false.
                                if (autoplayPref) "autoplay=\"any\"" else ""
                            })
                            .replace("[CMP_SCRIPT]", cmpScript),
                    "text/html",
                    Charsets.UTF_8.toString(),
                    null
            )
        }
    }

    override fun release() { }

    override fun isPlaying(): Boolean {
        return jsBridge?.playing?.let { it } ?: false
    }

    override fun isPendingAutoplay(): Boolean {
        return pendingAutoplay
    }

    override fun setPendingAutoplay(pendingAutoplay: Boolean) {
        this.pendingAutoplay = pendingAutoplay
    }

    override fun play() {
        // While not resumed, the request is recorded in the base-class pendingPlay flag instead of
        // being sent to the page.
        if (isResumed) {
            jsBridge?.evaluate("pmPlayer.play()")
        } else {
            pendingPlay = true
        }
    }

    override fun pause() {
        jsBridge?.evaluate("pmPlayer.pause()")
    }

    override fun isPipSupported(): Boolean {
        return false
    }

    override fun setListener(playerListener: VideoPlayer.PlayerListener) {
        listener = playerListener
    }

    override fun getType(): Int {
        return playerType
    }

    val playerType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()

        // requireNotNull throws IllegalArgumentException when the player id argument is missing.
        playerId = requireNotNull(arguments.getString("extra_webview_player_id"))
        cmpScript = arguments.getString("extra_webview_player_cmp_script") ?: ""
        // The two-argument getString returns the default when the key is missing or maps to null.
        baseUrl = arguments.getString("extra_webview_player_base_url", "https://www.publisher.example")

        // The containsKey guard leaves destination null when no destination is supplied.
        if (arguments.containsKey("extra_tracking_brightcove_destination")) {
            destination = arguments.getString("extra_tracking_brightcove_destination")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can change the system insets, so the fullscreen container's
        // padding is recomputed.
        fullscreenClient?.applyInsets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // root is reused when the view is recreated, so returning to this fragment keeps the same
        // WebView instead of inflating a new one.
        if (root == null) {
            root = inflater.inflate(R.layout.britemex_f_brightcove_webvideoplayer, container, false) as ViewGroup
            webView = root?.findViewById(R.id.webview)
            progressBar = root?.findViewById(R.id.progress)
        }
        return root
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView?.run {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The page script and the Android bridge both need JavaScript enabled.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webViewClient = PlayerWebViewClient(this@WebVideoPlayerFragment)

            fullscreenClient = FullscreenChromeClient()

            webChromeClient = fullscreenClient

            settings.allowFileAccessFromFileURLs = true

            webView?.run {
                // The old interface is removed before a fresh JsBridge is added, so a reused
                // WebView does not keep the previous instance and its playing state.
                removeJavascriptInterface("Android")
                jsBridge = JsBridge().also {
                    addJavascriptInterface(it, "Android")
                }
            }
        }

        loadPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the first enable saves the current flags, because of the elvis check, so repeated
     * enables do not overwrite the saved value with immersive flags. Disabling restores the saved
     * flags, or 0 when none were saved.
     */
    fun setImmersiveMode(enabled: Boolean) {
        val decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = if (enabled) {
            savedSystemUiVisibility = savedSystemUiVisibility ?: decorView.systemUiVisibility
            // immersive sticky, fullscreen, hidden navigation with stable layout
            5894
        } else {
            savedSystemUiVisibility ?: 0
        }
        fullscreenClient?.applyInsets()
    }

    override fun onDestroy() {
        // Removes any fullscreen container from the activity's decor view before the fragment is
        // destroyed, so it does not stay on the window.
        if (fullscreenClient?.customViewContainer != null) {
            fullscreenClient?.onHideCustomView()
        }
        super.onDestroy()

        webView?.run {
            // The bridge is unregistered and dropped, so page callbacks can no longer reach this
            // fragment and isPlaying falls back to false.
            removeJavascriptInterface("Android")
        }
        jsBridge = null
    }

}
