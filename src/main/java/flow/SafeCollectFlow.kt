package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import qp.t_2

import kotlin.coroutines.coroutineContext

abstract class SafeCollectFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val context = coroutineContext
        val safeCollector = t_2(collector, context)
        try {
            collectSafely(safeCollector)
        } catch (th: Throwable) {
            // w() runs on both normal completion and failure, and the original throwable is
            // rethrown afterwards.
            safeCollector.w()
            throw th
        }
        safeCollector.w()
    }

    protected abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
