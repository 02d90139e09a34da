/*
 * Moshi model holding the optional "profile" string of a namespace.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NamespaceProfile(@Json(name = "profile") val profile: String? = null)
