/*
 * Logs each callback at debug or error level.
 */
package com.telsanex.capital.data.network

import android.util.Log

/**
 * SimpleCallback that logs what it receives; callers override the methods they need and call
 * super.
 */
open class SimpleCallbackImpl<T> : SimpleCallback<T> {

    /**
     * Built from the SimpleCallbackImpl class literal rather than the runtime class, so every
     * subclass logs under "TAG-SimpleCallbackImpl".
     */
    private val TAG = "TAG-" + SimpleCallbackImpl::class.java.simpleName

    override fun onResponse(response: T?) {
        Log.d(TAG, "onResponse : $response")
    }

    override fun onError(message: String?) {
        Log.e(TAG, "onError : $message")
    }
}
