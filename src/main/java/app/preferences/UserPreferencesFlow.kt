package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A generic flow collector that collects [Preferences?] from the upstream and uses the [key] and
 * the [defaultValue] to retrieve a new value to emit back to the collector downstream.
 */
internal class UserPreferencesFlow(
    private val upstream: Flow<Preferences?>,
    private val key: Preferences.Key<Any?>,
    private val defaultValue: Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps the downstream in its own collector.
        upstream.collect(UserPreferencesCollector(collector, key, defaultValue))
    }

    internal class UserPreferencesCollector(
        private val downstream: FlowCollector<Any?>,
        private val key: Preferences.Key<Any?>,
        private val defaultValue: Any?
    ) : FlowCollector<Preferences?> {

        override suspend fun emit(value: Preferences?) {
            // A null Preferences throws NullPointerException; a missing or null entry emits
            // defaultValue, so an absent key with default 0 emits 0.
            downstream.emit(value!![key] ?: defaultValue)
        }
    }
}
