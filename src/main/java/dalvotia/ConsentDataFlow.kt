package dalvotia

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The consent answer held by the CMP data store: the JSON text stored under "sp.gdpr.userConsent"
 * (see app.cmp.SaveConsentCoroutine), or null while the user has not answered.
 */
class ConsentDataFlow(data: Flow<Preferences>) : Flow<String?> by data.map({ it[stringPreferencesKey("sp.gdpr.userConsent")] })
