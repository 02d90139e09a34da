/*
 * Fetches one video's playback metadata over HTTP on the IO dispatcher and builds a player Video
 * from the JSON reply, returning null instead of throwing on any failure. The policy key travels
 * as a request header, and parsing uses the caller's event emitter.
 */
package britemex.brightcove

import android.util.Log
import app.config.BackendUrls
import com.brightcove.player.edge.VideoParseException
import com.brightcove.player.edge.VideoParser
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

object BrightcoveManager {

    suspend fun getVideoOnNetwork(
            httpClient: OkHttpClient,
            eventEmitter: EventEmitter,
            policyKey: String,
            accountId: String,
            videoId: String): Video? {
        // Stays null unless parsing succeeds; each early return or caught error leaves it null,
        // and it is read once withContext finishes.
        var video: Video? = null
        withContext(Dispatchers.IO) {
            val request =
                    Request.Builder().url(BackendUrls.resolve("https://edge.api.brightcove.com/playback/v1/accounts/$accountId/videos/$videoId"))
                        .header("BCOV-Policy", policyKey).build()
            try {
                val call = httpClient.newCall(request)
                val response = FirebasePerfOkHttpClient.execute(call)
                if (!response.isSuccessful) {
                    response.close()
                    // Exits only the IO block, so the method still returns the null video.
                    return@withContext
                }
                val body = response.body ?: return@withContext
                // use closes the body once it has been read as a string.
                val json = body.use { body.string() }
                if (json != null) {
                    try {
                        video = VideoParser.buildVideoFromJSON(JSONObject(json), eventEmitter)
                    } catch (e: JSONException) {
                        Log.d("BrightcoveManager", "getVideoOnNetwork", e)
                    } catch (e: VideoParseException) {
                        Log.d("BrightcoveManager", "getVideoOnNetwork", e)
                    }
                }
            } catch (e: Exception) {
                // Network and other errors are only logged at debug level.
                Log.d("BrightcoveManager", "getVideoOnNetwork", e)
            }
        }
        return video
    }
}
