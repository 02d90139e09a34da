package advertising.visitor

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdvertisingInfoProvider {

    private val mutex = Mutex()

    private var advertisingIdInfo: AdvertisingIdClient.Info? = null

    /**
     * The lock makes concurrent callers wait, so they reuse one fetched ID instead of each
     * fetching their own.
     */
    suspend fun getAdvertisingInfo(context: Context): AdvertisingIdClient.Info? {
        // use a mutex to ensure only one call at a time
        return mutex.withLock {
            // get the cached ID if any
            advertisingIdInfo?.id?.let { advertisingId ->
                // we have a valid ID
                if (advertisingId.isNotBlank()) {
                    return@withLock advertisingIdInfo
                }
            }

            // Fetch the advertising info on the IO dispatcher
            advertisingIdInfo = withContext(Dispatchers.IO) {
                // A failure is logged and cached as null, so the next call fetches again.
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
            advertisingIdInfo
        }
    }
}
