/*
 * Base flow that wraps every collector in the internal SafeCollector, bound to the collecting
 * coroutine's context, before subclasses emit through collectSafely. The wrapper's intercepted
 * continuation is released on both normal and failing exit. The suppression allows access to the
 * internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.SafeCollector

import kotlin.coroutines.coroutineContext

abstract class SafeCollectFlow<T> : Flow<T> {
    /**
     * Being final, this method stops subclasses from skipping the wrapper.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        val context = coroutineContext
        val safeCollector = SafeCollector(collector, context)
        try {
            collectSafely(safeCollector)
        } catch (th: Throwable) {
            safeCollector.releaseIntercepted()
            // The failure is rethrown after cleanup, so it still reaches the caller.
            throw th
        }
        safeCollector.releaseIntercepted()
    }

    protected abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
