/*
 * Gathers app, device and network details plus the caller's subject and contact fields, and posts
 * them as a feedback form through the shared REST service. The result comes back through the
 * weakly held completion callback. Before sending, callers must set restService and a non-zero
 * appId. extraInfo and the callbacks are optional shared settings on this singleton. The JSON map
 * is built before the appId check, so a missing appId fails only after the device has been
 * queried.
 */
package api.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import app.device.isSmartphone
import app.utils.RestServiceHolder
import com.google.gson.Gson
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import site.SiteNames

object FeedbackSender {
    /**
     * Must be assigned before sendFeedback reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restService: RestServiceHolder

    var appId = 0
    var appKey: String? = null

    var serviceName: String? = null
    var serviceToken: String? = null
    var serviceVersion: String? = null
    var apiClient: OkHttpClient? = null

    var extraInfo: HashMap<String, String>? = null

    /**
     * Held weakly, so these listeners are not kept alive by this singleton. A callback that has
     * been garbage-collected simply gets no notification.
     */
    @JvmField var resultCallback: WeakReference<ResultCallback>? = null
    @JvmField var completionCallback: WeakReference<CompletionCallback>? = null

    fun sendFeedback(context: Context, subject: String, phone: String?, email: String?) {
        val jsonEncoder = Gson()
        val map = HashMap<String, String>()

        with(context) {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.getPackageName(), 0)

            map["app_package"] = packageInfo.packageName
            map["app_name"] = packageInfo.versionName
            // On API 28 and later the code uses longVersionCode. Older devices fall back to the
            // int versionCode.
            map["app_version"] = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()

            map["device_type"] = if (context.isSmartphone) "Phone" else "Tablet"
            map["device_name"] = ""
            map["device_system"] = "Android"
            map["device_version"] = Build.VERSION.SDK_INT.toString()
            map["device_model"] = Build.MODEL + " (" + Build.MANUFACTURER + ")"


            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var connectivityType = "-"

            // The first transport that matches in the chain below wins. For example, a network
            // that reports both WIFI and VPN is labelled "WIFI". With no active network, or no
            // matching transport, the value stays "-".
            val activeNetwork: Network? = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    connectivityType = "WIFI"
                } else if(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true){
                    connectivityType = "VPN"
                }else if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
                    connectivityType = "ETHERNET"
                }else if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    connectivityType = "CELLULAR"
                }
            }
            map["network_technology"] = connectivityType
            val m: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            map["network_provider"] = m.networkOperatorName

            // This runs after the built-in keys, so caller-supplied entries overwrite them. For
            // example, extraInfo containing "device_name" replaces the empty string.
            this@FeedbackSender.extraInfo?.let { map.putAll(it) }
        }
        // The whole map, including any extraInfo entries, becomes a single JSON string sent as the
        // infos field.
        val infos = jsonEncoder.toJson(map).toString()
        val holder = restService
        // an appId of 0 means it was never set
        if (appId == 0) {
            throw UninitializedPropertyAccessException("lateinit property appId has not been initialized")
        }
        val callback = FeedbackCallback()
        // The site name is looked up from appId. This is why appId must be non-zero before this
        // point.
        val siteName = site.SiteNames.siteName(appId)
        // The call is asynchronous, and its result goes only to FeedbackCallback.
        holder.service.sendForm(siteName, infos, subject, phone, email).enqueue(callback)
    }

    /**
     * Reduces the Retrofit outcome to onComplete or onError on the current completionCallback, if
     * one is still set.
     */
    class FeedbackCallback : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response?.isSuccessful == true) {
                completionCallback?.get()?.onComplete()
            } else {
                // A non-2xx reply is routed through onFailure so both error paths notify alike.
                // For example, HTTP 500 produces "response not successful : 500".
                onFailure(call, Throwable("response not successful : ${response?.raw()?.code}"))
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable?) {
            // When the throwable or its message is null, a fixed fallback message is sent instead.
            completionCallback?.get()?.onError(t?.message ?: "Une erreur est survenue")
        }
    }
}
