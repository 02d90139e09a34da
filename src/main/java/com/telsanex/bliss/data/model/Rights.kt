/*
 * Holds a rights signature, a refresh error code and the last refresh time, which defaults to when
 * the object is built.
 */
package com.telsanex.bliss.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rights(
    val signature: String? = null,
    val lastRefreshTimestamp: Long = System.currentTimeMillis(),
    val refreshErrorCode: String? = null
)
