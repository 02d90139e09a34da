package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import qp.a_2

class TakeWhileFlow<T>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call gets a fresh collector, so concurrent collections recognise only their
        // own abort.
        val takeWhileCollector = TakeWhileCollector(transform, collector)
        try {
            source.collect(takeWhileCollector)
        } catch (e: a_2) {
            // Only the abort raised by this flow's own collector ends collection quietly.
            if (e.a !== takeWhileCollector) {
                throw e
            }
        }
    }
}
