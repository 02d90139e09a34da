/*
 * Models the three outcomes of one API call, with helpers that read the body. Success and Error
 * keep the raw OkHttp response; Failure keeps only the Throwable.
 */
package app.network

import okhttp3.Response

/**
 * The outcome of one API call (app.utils.awaitResult / CallAwaiter): Success, an answer with a 2xx
 * code and a body; Error, any other answer (its raw response kept, and its body when one came);
 * Failure, no answer at all (no network, a body that could not be read).
 */
sealed class ApiCall<out T> {

    /**
     * raw keeps the OkHttp response for its headers and code.
     */
    class Success<T>(val body: T, val raw: Response) : ApiCall<T>()

    /**
     * body is nullable, because an error answer may come without one.
     */
    class Error<T>(val body: T?, val raw: Response) : ApiCall<T>()

    /**
     * Nothing as the type lets a Failure stand for an ApiCall of any T through covariance.
     */
    class Failure(val error: Throwable) : ApiCall<Nothing>()

    /** The body of a Success, or of an Error that carried one; null otherwise. */
    fun bodyOrNull(): T? = when (this) {
        is Success -> body
        is Error -> body
        is Failure -> null
    }

    /** The body; an answer without one, or no answer, is thrown. */
    fun requireBody(): T = when (this) {
        is Success -> body
        is Error -> body ?: throw IllegalStateException("HTTP ${raw.code} ${raw.message}")
        is Failure -> throw error
    }
}
