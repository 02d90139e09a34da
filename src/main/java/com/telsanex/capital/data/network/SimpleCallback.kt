/*
 * A listener contract with no default behaviour; SimpleCallbackImpl supplies logging defaults.
 */
package com.telsanex.capital.data.network

/**
 * Result of a RestService request, delivered on the main thread.
 */
interface SimpleCallback<T> {
    fun onResponse(response: T?)

    fun onError(message: String?)
}
