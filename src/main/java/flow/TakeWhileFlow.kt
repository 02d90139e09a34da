/*
 * Emits the source's leading values while transform returns true, then stops collecting without
 * error. For example, source 1, 2, 5, 3 with "less than 4" emits 1 and 2 and ends at 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileFlow<T>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh collector per collect gives the owner check below a unique identity to match.
        val takeWhileCollector = TakeWhileCollector(transform, collector)
        try {
            source.collect(takeWhileCollector)
        } catch (e: AbortFlowException) {
            // Only the abort raised by this flow's own collector ends collection quietly.
            if (e.owner !== takeWhileCollector) {
                throw e
            }
        }
    }
}
