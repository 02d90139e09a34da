package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

object CoroutineThrower {

    // Suspends, then resumes the caller with the exception from a task dispatched on Dispatchers.Default
    @JvmStatic
    suspend fun suspendAndThrow(exception: Exception): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWith(Result.failure(exception))
        }
        COROUTINE_SUSPENDED
    }
}
