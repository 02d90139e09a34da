/*
 * Holds a suspend block and runs it with the supplied scope as its receiver.
 */
package app.billing2

import kotlinx.coroutines.CoroutineScope

class RunInCoroutineTask(
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block.invoke(scope)
    }
}
