/*
 * Runs the suspend transform on one element, then emits its result to the given collector once the
 * transform completes.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

class MergeMapLatestCoroutine(
    private val transform: suspend (Any?) -> Any
) {

    suspend fun invoke(collector: FlowCollector<Any>, e: Any) {
        val result = transform.invoke(e)
        collector.emit(result)
    }
}
