/*
 * Routes callbacks from several listener interfaces to a single `target` object. Each override
 * first casts `target` to the type it expects, so an instance only works for the callbacks that
 * match the object it was built with. A wrong type throws ClassCastException and a null target
 * throws NullPointerException. Only `processEvent` and `apply` read `kind` to pick a branch; the
 * other callbacks always treat `target` as one fixed type. No state is shared between calls apart
 * from the two constructor values.
 */
package app.dispatch

import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.jobs.AccountHelper
import app.dialog2.DialogListener
import app.logging.DiagnosticLog
import app.logging.JsonParser
import app.logging.JsonValue
import app.logging.LogEventDatabase
import app.logging.ParsedEndpoint
import app.player.BrightcovePlayerFragment2
import app.subscription.ProductAdapter
import app.tasks.TaskCompletionHandler
import app.tasks.TaskResult
import app.tracking.AdjustTracker
import app.tracking.BatchTracker
import app.transport.Logger
import app.ui2.CategoryDetailFragment
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveShowHideController
import com.brightcove.player.view.BaseVideoView
import com.google.android.material.chip.ChipGroup
import com.telsanex.avengers.subscription.ui.SubscriptionListFragment
import com.telsanex.bliss.network.model.APIProduct
import com.telsanex.capital.R
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Routes callbacks of several listener types to [target]; [kind] selects what a shared method does.
 */
class TaskDispatcher(
    val target: Any,
    val kind: Int,
) :
    u0.d_2,
    EventListener,
    DialogListener,
    LogEventDatabase.SqliteQueryFunction,
    TaskCompletionHandler,
    SwipeRefreshLayout.OnRefreshListener,
    ProductAdapter.ProductSelectionListener,
    ChipGroup.c_2 {

    /**
     * Hands content inserted by an input method to the target view. It wraps the content's
     * description and item in a ClipData, builds a payload with source value 2 and any extras, and
     * passes it to `r0.d0.l`. Success is reported only when that call returns null.
     */
    override fun c(
        inputContentInfo: u0.e_2,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        var opts = opts
        (target as View?)!!
        val result: Boolean
        // Flag bit 1 asks for a permission request before the content is handed on
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                // A failure in the step above is logged, and the content is rejected without being
                // passed to the view.
                return false
            }
            val inputContentInfoCompatToken: Any? = inputContentInfo.a.d()
            // The caller's bundle is copied rather than modified, so the added parcelable key
            // never leaks back into the caller's `opts`.
            opts =
                if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                (inputContentInfoCompatToken as InputContentInfo?),
            )
        }
        val clip = ClipData(
            inputContentInfo.a.description,
            ClipData.Item(inputContentInfo.a.a()),
        )
        // API 31 and later use the `a_2` builder and older releases use `c_3`; both receive the
        // same clip and source value.
        val builder: r0.c_2.b_2 =
            if (Build.VERSION.SDK_INT >= 31) r0.c_2.a_2(
                clip,
                2,
            ) else r0.c_2.c_3(
                clip,
                2,
            )
        builder.a(inputContentInfo.a.c())
        builder.setExtras(opts)
        result = r0.d0.l(target, builder.build()) == null
        return result
    }

    /**
     * Kinds 2, 3 and 4 pass the event to static handlers on the matching Brightcove class. Any
     * other kind, including 0, 1 or 5, treats the target as a player fragment.
     */
    override fun processEvent(event: Event) {
        when (kind) {
            2 -> {
                BrightcoveMediaController.d(
                    target as BrightcoveMediaController?,
                    event,
                )
            }

            3 -> {
                BrightcoveShowHideController.b(
                    target as BrightcoveShowHideController?,
                    event,
                )
            }

            4 -> {
                BaseVideoView.a(target as BaseVideoView?, event)
            }

            else -> {
                (target as BrightcovePlayerFragment2?)!!
                // An inactive fragment ignores the event. An active one shows its controls and
                // leaves full screen.
                if (target.isActive()) {
                    target.setControlsVisible(true)
                    target.setFullScreen(false)
                }
            }
        }
    }

    /**
     * Here the target is a string that is parsed as an endpoint, but only when the flag is true. A
     * false flag does nothing.
     */
    override fun hasElementWithHtmlChar(hasReadOnlyUnorderedListHtmlToken: Boolean) {
        (target as String?)!!
        if (hasReadOnlyUnorderedListHtmlToken) {
            try {
                val endpoint = ParsedEndpoint(target)
                // The endpoint is saved only when both host and API key were parsed. If either is
                // null, nothing is written.
                if (endpoint.host != null && endpoint.apiKey != null) DiagnosticLog.save(
                    endpoint.tag,
                    endpoint.toString(),
                )
            } catch (e: Exception) {
                // Best effort: failures are ignored
            }
        }
    }

    /**
     * A swipe-to-refresh gesture goes straight to the fragment's view model, which does the
     * reload.
     */
    override fun onRefresh() {
        (target as CategoryDetailFragment?)!!
        target.viewModel.refresh()
    }

    /**
     * Each completion decrements the latch once. With a latch created with count 1, the first
     * completion releases any thread waiting on it. The return value is always null.
     */
    override fun onComplete(task: TaskResult?): Any? {
        (target as CountDownLatch?)!!
        target.countDown()
        return null
    }

    /**
     * Kind 6 sends a gzip-compressed JSON POST and turns the HTTP outcome into a `j6.b_2.b_3`
     * result. Every other kind treats the target as the event database and the input as an open
     * SQLite database.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            6 -> {
                (target as j6.b_2?)!!
                (input as j6.b_2.a_2?)!!

                Logger.info("Making request to: %s", input.a)

                val url: URL = input.a

                val conn: HttpURLConnection = url.openConnection() as HttpURLConnection

                // The connect timeout is fixed at 30 000 ms, while the read timeout comes from the
                // target.
                conn.connectTimeout = 30000
                conn.readTimeout = target.g
                conn.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 can be handed back
                // to the caller together with their Location header.
                conn.instanceFollowRedirects = false
                conn.requestMethod = "POST"
                conn.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.7"),
                )
                conn.setRequestProperty("Content-Encoding", "gzip")
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept-Encoding", "gzip")

                val apiKey: String? = input.c
                if (apiKey != null) {
                    conn.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                // The nested `use` blocks close the gzip stream before the connection stream,
                // which writes the gzip trailer before the body ends.
                try {
                    conn.outputStream.use { os ->
                        GZIPOutputStream(os).use { gzipOs ->
                            target.a.a(
                                input.b,
                                BufferedWriter(OutputStreamWriter(gzipOs)),
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught first to map to 500 instead of 400.
                    Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return j6.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return j6.b_2.b_3(500, null, 0L)
                } catch (e: xc.b_2) {
                    // Encoding failures map to 400, with no redirect URL and a zero wait.
                    Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return j6.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return j6.b_2.b_3(400, null, 0L)
                }

                val responseCode: Int = conn.responseCode
                Logger.info("Status Code: %d", responseCode)
                Logger.debug(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    conn.getHeaderField("Content-Type"),
                )
                Logger.debug(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    conn.getHeaderField("Content-Encoding"),
                )

                // For example, a 301 response with Location set to a new URL returns code 301,
                // that URL and a wait of 0. If Location is missing, `URL(null)` throws.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val redirect: String? = conn.getHeaderField("Location")
                    return j6.b_2.b_3(responseCode, URL(redirect), 0L)
                }

                // Any other non-200 code, such as 404 or 503, is returned as it is, with no URL
                // and no wait.
                if (responseCode != 200) {
                    return j6.b_2.b_3(responseCode, null, 0L)
                }

                conn.inputStream.use { inputStream ->
                    val responseInputStream: InputStream

                    // The body is decompressed only when Content-Encoding is exactly "gzip". Any
                    // other value is read as plain text.
                    responseInputStream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }

                    responseInputStream.use {
                        val reader = BufferedReader(InputStreamReader(it))

                        // The cast fails if the parser returns something other than a JsonValue.
                        // The server-supplied wait time becomes the third field of the result.
                        val parsedResponse = JsonParser.parse(reader) as JsonValue
                        val nextRequestWaitMillis = parsedResponse.nextRequestWaitMillis
                        return j6.b_2.b_3(
                            responseCode,
                            null,
                            nextRequestWaitMillis,
                        )
                    }
                }
            }

            else -> {
                (target as LogEventDatabase?)!!
                (input as SQLiteDatabase?)!!
                // All dropped-event rows are cleared, and then the upload timestamp is set to the
                // clock's current time. That time is concatenated into the SQL as a number.
                input.compileStatement("DELETE FROM log_event_dropped").execute()
                input.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                        target.clock.now(),
                ).execute()
                return null
            }
        }
    }

    /**
     * Tracks the chosen product and then either buys it or starts premium signup. The chosen
     * product is stored on the fragment in both cases.
     */
    override fun onProductSelected(product: APIProduct) {
        (target as SubscriptionListFragment?)!!
        val productTitle: String? = product.title
        if (productTitle != null) {
            // Reading the lateinit tracker fails fast when it was never injected
            target.crmTracker
            val productId: String = product.productId
            // The event value joins title and id with an underscore. A title "Gold" and id "p1"
            // give "Gold_p1". Products without a title skip this event.
            BatchTracker.trackBatchEvent("select_subscription", productTitle + "_" + productId)
        }
        AdjustTracker.trackAdjustEvent(target.crmKioskTracker.adjustEvent)
        target.selectedProduct = product
        // Logged-in users go straight to purchase. Everyone else is sent to signup, where the
        // result can later be matched with `selectedProduct`.
        if (target.accountHelper.isLoggedIn()) {
            target.purchaseProduct(product)
        } else {
            var interfaceMessage = ""
            var loginMessage = ""

            // An article body source and an article app bar source both use the article interface
            // text, but with different content strings carrying the article id. Any other source
            // uses the home texts. Every branch assigns both messages, so the empty defaults are
            // never used.
            when (target.accountHelper.premiumSignupServiceSource) {
                is AccountHelper.PremiumSignupServiceSource.ArticleContent -> {
                    val articleId: String =
                        (target.accountHelper.premiumSignupServiceSource as AccountHelper.PremiumSignupServiceSource.ArticleContent).articleId
                    interfaceMessage =
                        target.getString(R.string.pmc_sus_paywall_article_interface)
                    loginMessage = target.getString(
                        R.string.pmc_sus_paywall_article_content,
                        articleId,
                    )
                }

                is AccountHelper.PremiumSignupServiceSource.ArticleAppBar -> {
                    val articleIdb: String =
                        (target.accountHelper.premiumSignupServiceSource as AccountHelper.PremiumSignupServiceSource.ArticleAppBar).articleId
                    interfaceMessage =
                        target.getString(R.string.pmc_sus_paywall_article_interface)
                    loginMessage = target.getString(
                        R.string.pmc_sus_paywall_footer_content,
                        articleIdb,
                    )
                }

                else -> {
                    interfaceMessage = target.getString(R.string.pmc_sus_paywall_home_interface)
                    loginMessage = target.getString(R.string.pmc_sus_paywall_home_content)
                }
            }

            // Signup is launched through the fragment's activity launcher, with a source string
            // built from the configured app signup value.
            target.accountHelper
                .startPremiumSignup(
                    target.activityLauncher,
                    target.getString(R.string.pmc_sus_paywall_service),
                    interfaceMessage,
                    target.getString(
                        R.string.pmc_sus_paywall_source,
                        target.config.appSignup,
                    ),
                    loginMessage,
                )
        }
    }
}
