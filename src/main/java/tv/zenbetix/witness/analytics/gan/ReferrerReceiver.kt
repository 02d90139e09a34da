/*
 * Handles a broadcast carrying a "referrer" extra. It logs the intent and every extra, parses the
 * referrer as an ampersand-separated query through ReferrerParser, and copies any of six UTM keys
 * into the private "REF" shared preferences. The two caught kinds of parse error are logged and
 * skipped. Whatever the outcome, the intent is then passed to CampaignTrackingReceiver. A null
 * intent, or one with no extras, returns first and is never forwarded.
 */
package tv.zenbetix.witness.analytics.gan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.analytics.CampaignTrackingReceiver
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import provider.state.Tracker.INSTANCE as Tracker

class ReferrerReceiver : BroadcastReceiver() {

    /**
     * Only these keys are copied into preferences; other parsed keys are logged and dropped.
     */
    @JvmField
    val UTM_KEYS = arrayOf("utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "utm_tag")

    companion object {
        @JvmField
        val PARSER = ReferrerParser()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val extras = intent.extras
        if (extras == null) return

        Tracker.logDebug("TAG-ReferrerReceiver -> $intent")
        Tracker.logDebug("TAG-ReferrerReceiver -> ${intent.action}")
        Tracker.logDebug("TAG-ReferrerReceiver -> ${intent.dataString}")
        Tracker.logDebug("TAG-ReferrerReceiver -> ${intent.getStringExtra("referrer")}")

        Tracker.logDebug("TAG-ReferrerReceiver -> EXTRAS  INSTALL RECEIVED : $extras")
        for (key in extras.keySet()) {
            val value = extras.get(key)
            Tracker.logDebug("TAG-ReferrerReceiver -> $extras : $key / $value")
        }

        val str = extras.getString("referrer")
        Tracker.logDebug("TAG-ReferrerReceiver -> REFERRER INSTALL RECEIVED : $str")

        try {
            if (!TextUtils.isEmpty(str)) {
                // str is non-empty here, so the !! cannot throw. A malformed percent escape makes
                // URLDecoder throw IllegalArgumentException, which is caught below.
                val refMap: Map<String, String> = PARSER.parseQuery(str!!)
                for (key in refMap.keys) Tracker.logDebug("TAG-ReferrerReceiver -> ref : " + key + " / " + refMap.get(key))

                val refPrefs =
                    context.getSharedPreferences("REF", Context.MODE_PRIVATE)
                val editor = refPrefs.edit()
                // A key missing from refMap leaves any earlier stored value as it was, and apply
                // writes in the background.
                for (utm_key in UTM_KEYS) refMap.get(utm_key)?.let { editor.putString(utm_key, it) }
                editor.apply()
            } else {
                Tracker.logDebug("TAG-ReferrerReceiver -> no referrer")
            }
        } catch (e: UnsupportedEncodingException) {
            Log.e("TAG-ReferrerReceiver", "ReferrerReceiver: onReceiver", e)
        } catch (e: IllegalArgumentException) {
            Log.e("TAG-ReferrerReceiver", "ReferrerReceiver: onReceiver", e)
        } finally {
            // in any case, hand the intent on to GAN's CampaignTrackingReceiver
            CampaignTrackingReceiver().onReceive(context, intent)
        }
    }

    class ReferrerParser {

        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(query: String): Map<String, String> {
            val kv: MutableMap<String, String> = LinkedHashMap()

            // Kotlin keeps trailing empty pieces, so "a=1&&" splits to [a=1, "", ""]. Then
            // lastNonEmpty is 0 and only [a=1] is kept. An all-empty input gives -1 and take(0)
            // gives nothing.
            val queryParts = query.split("&".toRegex())
            val lastNonEmpty = queryParts.indexOfLast { it.isNotEmpty() }
            val coherentQueryParts = queryParts.take(lastNonEmpty + 1)

            for (queryPart in coherentQueryParts) {
                // Only the first '=' splits, so "k=a=b" gives key k and value a=b. Pieces without
                // '=' are skipped. A repeated key keeps its last value but its first insertion
                // position.
                val idx = queryPart.indexOf("=")
                if (idx > -1) {
                    val key = URLDecoder.decode(queryPart.substring(0, idx), "UTF-8")
                    val value = URLDecoder.decode(queryPart.substring(idx + 1), "UTF-8")
                    kv[key] = value
                }
            }

            return kv
        }
    }

}
