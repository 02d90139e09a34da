package com.torvito.android.api.pojo

import qm.Json
import qm.JsonClass

/**
 * A missing "profile" key leaves profile null.
 */
@JsonClass(generateAdapter = true)
class NamespaceProfile(@Json(name = "profile") val profile: String? = null)
