/*
 * Moshi model that reads legal content from the JSON "user" key.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Legals(@Json(name = "user") val content: LegalsContent? = null)
