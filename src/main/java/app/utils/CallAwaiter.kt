/*
 * Turns a Retrofit Call into a suspending ApiCall result. awaitResult enqueues the call and
 * resumes the coroutine from whichever callback Retrofit fires. CallAwaiter.await only delegates
 * to it.
 */
package app.utils

import app.network.ApiCall
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Sends the call and suspends until its answer: a 2xx answer with a body is a Success, any other
 * answer an Error, no answer a Failure. Cancelling the coroutine cancels the call.
 */
suspend fun <T> Call<T>.awaitResult(): ApiCall<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A 2xx answer with no body also becomes an Error, carrying a null body and the raw
            // response, as with a 204.
            continuation.resume(
                if (response.isSuccessful && body != null) ApiCall.Success(body, response.raw())
                else ApiCall.Error(body, response.raw())
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resume(ApiCall.Failure(t))
        }
    })
}

/** awaitResult for callers that name it as an object. */
object CallAwaiter {
    suspend fun <T> await(call: Call<T>): ApiCall<T> = call.awaitResult()
}
