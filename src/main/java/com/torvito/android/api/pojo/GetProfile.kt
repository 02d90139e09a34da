/*
 * Moshi model that reads a user profile from the JSON "user" key.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetProfile(@Json(name = "user") val profile: UserProfile? = null)
