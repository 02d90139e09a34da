/*
 * Moshi session model; an absent flag defaults to false, while an explicit null stays null.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionInfo(val sessionId: String? = null, val rememberMe: Boolean? = false, val active: Boolean? = false)
