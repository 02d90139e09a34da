/*
 * catching wraps a flow with catch, so upstream errors reach the handler, which may emit
 * replacement values or rethrow.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Gives Java callers the Flow.catch operator, whose name is a Java keyword. */
object FlowCatch {
    @JvmStatic
    fun <T> catching(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
        flow.catch(action)
}
