/*
 * Re-emits the source flow but drops each value whose key is judged equivalent by areEquivalent to
 * the key of the last emitted value. The first value always passes.
 */
package flow

import app.utils.k1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import flow.l_2

class DistinctFlow<T>(
    private val source: Flow<T>,
    private val keySelector: (T) -> Any?
) : Flow<T> {

    private val areEquivalent: (Any?, Any?) -> Boolean = l_2.b_5

    override suspend fun collect(collector: FlowCollector<T>) {
        // k1.b marks that no key has been seen yet.
        var previousKey: Any? = k1.b
        source.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector.invoke(value)
                val prev = previousKey
                // With plain equality as areEquivalent, keys 1, 1, 2, 1 let the first, third and
                // fourth values through.
                if (prev !== k1.b && areEquivalent.invoke(prev, key)) {
                    return
                }
                // The key only updates on emission, so comparisons are always against the last
                // emitted key.
                previousKey = key
                collector.emit(value)
            }
        })
    }
}
