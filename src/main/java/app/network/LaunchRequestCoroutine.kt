/*
 * Wraps a Retrofit call in a flow that emits Flagged first and then one outcome. An IOException
 * emits Enabled, and any other exception or an unsuccessful response emits EnabledDefault. A
 * successful response runs onSuccess and then emits the body as a Value.
 */
package app.network

import app.options.Option
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Response
import timber.log.Timber

fun <T> launchRequest(
    tag: String,
    block: suspend () -> Response<T>?,
    onSuccess: suspend (T?) -> Unit
): Flow<Option<*>> = channelFlow {
    send(Option.Flagged.INSTANCE)
    val result = runCatching { block() }
    result.exceptionOrNull()?.let { throwable ->
        Timber.e(throwable, tag)
        when (throwable) {
            is IOException -> send(Option.Enabled.INSTANCE)
            else -> send(Option.EnabledDefault())
        }
        return@channelFlow
    }
    // A null response ends the flow after Flagged, without emitting an outcome.
    val response = result.getOrNull() ?: return@channelFlow
    if (!response.isSuccessful) {
        send(Option.EnabledDefault())
    } else {
        val value = response.body()
        onSuccess(value)
        send(Option.Value(value))
    }
}
