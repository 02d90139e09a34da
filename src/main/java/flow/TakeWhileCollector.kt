/*
 * Forwards values downstream while predicate holds. On the first failing value it throws
 * AbortFlowException tagged with itself, and that value is not emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The predicate runs for each value in order, before downstream sees it.
        if (predicate.invoke(value)) {
            downstream.emit(value)
        } else {
            // Stops the upstream flow; caught by the owning TakeWhileFlow.
            throw AbortFlowException(this)
        }
    }
}
