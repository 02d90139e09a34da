/*
 * Mirrors the stored consent answer into the provider's purpose and vendor sets by collecting the
 * consent data flow until its scope is cancelled.
 */
package dalvotia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the provider's accepted purposes and allowed vendors in step with the consent answer
 * stored by the CMP data store, for as long as the scope it runs in lives. Each new answer
 * replaces both sets; no answer empties them.
 */
class ConsentCollectJob(
    private val provider: TcfConsentProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect does not return while the flow is live, so this call suspends for the scope's
     * lifetime; text that is not valid JSON makes JSONObject throw and ends the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (provider.manager.getConsentData() as kotlinx.coroutines.flow.Flow<String?>).collect { json ->
            val consent = json?.let { JSONObject(it) }
            // New sets are assigned rather than changed in place. For example, acceptedCategories
            // ["a","a","b"] gives {a, b}, with duplicates dropped and order kept.
            provider.acceptedPurposes = LinkedHashSet(read(consent?.optJSONArray("acceptedCategories")))
            provider.allowedVendors = LinkedHashSet(read(consent?.optJSONArray("acceptedVendors")))
        }
    }

    /**
     * A null array, from no answer or no such key, maps to an empty list without calling
     * toStringList.
     */
    private fun read(array: JSONArray?): List<String> = if (array == null) emptyList() else provider.toStringList(array)
}
