/*
 * Saves a GDPR consent result into DataStore preferences. Accepted categories and the vendors
 * whose grant is marked granted are turned into JSON arrays by the view model's consent provider.
 * Both arrays go into one JSON object, which is written as a string under a fixed key. The store
 * is fetched through the provider's manager using the first entry of
 * DalvoTiaManager.dataStoreProperties.
 */
package app.cmp

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import dalvotia.DalvoTiaManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class SaveConsentCoroutine(
    private val viewModel: ConsentViewModel,
    private val consent: GDPRConsent,
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val provider = viewModel.consentProvider
        val acceptedCategories: List<String> = consent.acceptedCategories
        // Keeps only granted vendors, e.g. grants {v1 granted, v2 not granted} gives ["v1"].
        val acceptedVendors = consent.grants.entries.filter { it.value.granted }.map { it.key }
        val responseHash = JSONObject()
        val categoriesJson = provider.toJsonArray(acceptedCategories)
        val vendorsJson = provider.toJsonArray(acceptedVendors)
        responseHash.apply {
            put("acceptedCategories", categoriesJson)
            put("acceptedVendors", vendorsJson)
        }
        val cPrefsMgr = provider.manager
        val value = responseHash.toString()
        val store = cPrefsMgr.consentManager.getValue(cPrefsMgr.context, DalvoTiaManager.dataStoreProperties[0])
        val key = "sp.gdpr.userConsent"
        // edit writes under a single key, so each save replaces the previously stored consent
        // string.
        store.edit { preferences -> preferences[stringPreferencesKey(key)] = value }
    }
}
