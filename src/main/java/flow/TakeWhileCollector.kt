package flow

import kotlinx.coroutines.flow.FlowCollector

import qp.a_2

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Values pass until the predicate first returns false; that value is dropped.
     */
    override suspend fun emit(value: T) {
        if (predicate.invoke(value)) {
            downstream.emit(value)
        } else {
            // Stops the upstream flow; caught by the owning TakeWhileFlow.
            throw a_2(this)
        }
    }
}
