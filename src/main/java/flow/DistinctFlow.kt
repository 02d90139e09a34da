@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.internal.NULL

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(
    private val source: Flow<T>,
    private val keySelector: (T) -> Any?
) : Flow<T> {

    private val areEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }

    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no key has been seen yet.
        var previousKey: Any? = NULL
        source.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector.invoke(value)
                val prev = previousKey
                // Consecutive values with equivalent keys are dropped; the first value always
                // passes because of the NULL check.
                if (prev !== NULL && areEquivalent.invoke(prev, key)) {
                    return
                }
                // Only the last key is kept, so keys A, A, B, A emit A, B, A.
                previousKey = key
                collector.emit(value)
            }
        })
    }
}
