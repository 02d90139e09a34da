/*
 * Wraps one Retrofit call in a cold flow that emits a loading state, then either the body or a
 * default state. Each collection runs the call again.
 */
package app.network

import app.options.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import timber.log.Timber

/**
 * Runs one API call as a flow of states: Option.Flagged while the call runs, then Option.Value
 * with the body of a successful response (once onSuccess has handled it), or
 * Option.EnabledDefault when the call failed, answered an error code or had no body.
 */
@Suppress("UNCHECKED_CAST")
fun <T> apiFlow(onSuccess: suspend (T) -> Unit = {}, call: suspend () -> Response<T>?): Flow<Option<T>> = flow {
    // Flagged is a single shared instance, so it is cast to this flow's type.
    emit(Option.Flagged.INSTANCE as Option<T>)
    // Any Exception from the call is logged and treated as a missing response.
    val response = try {
        call()
    } catch (e: Exception) {
        Timber.e(e, "api call failed")
        null
    }
    // Example: a 204 or a 500 both give a null body here and end in EnabledDefault.
    val body = response?.takeIf { it.isSuccessful }?.body()
    if (body != null) {
        // onSuccess runs before the Value is emitted, and an exception it throws is not caught, so
        // the flow fails.
        onSuccess(body)
        emit(Option.Value(body))
    } else {
        emit(Option.EnabledDefault() as Option<T>)
    }
}
