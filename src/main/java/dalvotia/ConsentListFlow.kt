/*
 * Derives the accepted vendor list from each consent JSON text the upstream flow emits.
 */
package dalvotia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The vendors the user accepted, read from each stored consent answer. No answer, or an answer
 * without vendors, gives an empty list.
 */
class ConsentListFlow(consentData: Flow<String?>, provider: TcfConsentProvider) : Flow<List<String>> by consentData.map({ json ->
    val vendors = json?.let { JSONObject(it).optJSONArray("acceptedVendors") }
    /**
     * optJSONArray gives null for a missing key or a non-array value, and either becomes an empty
     * list; invalid JSON text throws from JSONObject and fails the flow.
     */
    if (vendors == null) emptyList() else provider.toStringList(vendors)
})
