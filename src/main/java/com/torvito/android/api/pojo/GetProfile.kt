package com.torvito.android.api.pojo

import qm.Json
import qm.JsonClass

/**
 * The JSON key "user" maps to profile; a missing key leaves it null.
 */
@JsonClass(generateAdapter = true)
class GetProfile(@Json(name = "user") val profile: UserProfile? = null)
