package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** Emits empty preferences when reading fails with an [IOException], rethrows anything else. */
internal class ReadContentErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        // Readers then fall back to their defaults; other causes, including cancellation, still
        // propagate.
        when (cause) {
            is IOException -> collector.emit(emptyPreferences())
            else -> throw cause
        }
    }
}
