/*
 * Pushes each consent list from the consent provider to every DataProvider registered with
 * Tracker, then records the current session consent status as a custom property. collectLatest
 * cancels an unfinished pass when a newer list arrives, and invoke stays suspended while the flow
 * keeps emitting.
 */
package provider.state

import dalvotia.ConsentProvider
import dalvotia.ConsentStatus
import kotlinx.coroutines.flow.collectLatest
import props.ConsentEntry
import provider.data.DataProvider
import java.util.Locale

internal class ProviderStateCollector(private val stateSource: ConsentProvider) {

    suspend operator fun invoke() {
        stateSource.getConsentFlow().collectLatest { providerList ->
            val providers = mutableListOf<DataProvider>().apply {
                // Null lists count as empty, and entries that are not DataProvider are skipped.
                addAll(Tracker.analyticsProviders.value.orEmpty().filterIsInstance<DataProvider>())
                addAll(Tracker.providerSources.value.orEmpty().filterIsInstance<DataProvider>())
            }
            Tracker.INSTANCE.logDebug("cmpSubject: ${providers.size} provider(s) found")
            providers.forEach { provider ->
                provider.update(providerList)
            }
            // A missing session provider falls back to UNKNOWN, and Locale.ROOT keeps the
            // lowercasing independent of device language.
            val consentString =
                (Tracker.sessionProvider?.getStatus() ?: ConsentStatus.UNKNOWN)
                    .toString()
                    .lowercase(Locale.ROOT)
            // Runs once per emitted list, after all providers are updated.
            Tracker.customProps.append(
                9,
                ConsentEntry(
                    9,
                    "consents",
                    consentString
                )
            )
        }
    }
}
