package app.prefs

import com.telsanex.bliss.data.model.Rights
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [Rights] records from the upstream and emits their signature
 */
internal class RightsSignatureFlow(private val upstream: Flow<Rights?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(RightsSignatureCollector(collector))
    }

    internal class RightsSignatureCollector(
        private val downstream: FlowCollector<String?>
    ) : FlowCollector<Rights?> {
        /** Implementation of [FlowCollector.emit] */
        override suspend fun emit(value: Rights?) {
            // A null record throws NullPointerException and ends collection; only the signature is
            // passed downstream.
            downstream.emit(value!!.signature)
        }
    }
}
