package app.results

import app.network.ApiCall

/** Reads the outcome of an API call. */
object CallResults {

    /** The body the call brought back (see ApiCall.bodyOrNull); null with no call, or no body. */
    @JvmStatic
    fun <T> unwrap(call: ApiCall<T>?): T? = call?.bodyOrNull()
}
