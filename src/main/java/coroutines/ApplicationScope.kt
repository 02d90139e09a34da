/*
 * Provides a process-wide coroutine scope whose launches run on the io dispatcher.
 */
package coroutines

import app.coroutine.AppDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The coroutine scope of the whole application: it is never cancelled, and one failing child does
 * not cancel the others. Work runs on the io dispatcher of [AppDispatchers].
 */
class ApplicationScope(dispatchers: AppDispatchers) : CoroutineScope {
    /**
     * The SupervisorJob has no parent, so nothing outside cancels the scope; a failing child does
     * not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatchers.io
}
