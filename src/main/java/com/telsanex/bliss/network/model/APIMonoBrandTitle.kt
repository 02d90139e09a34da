/*
 * Moshi-decoded title record; the JSON key titreUUID fills id, and an absent position becomes 0.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class APIMonoBrandTitle(@Json(name = "titreUUID") val id: String, val name: String, val position: Int? = 0, val tags: List<APITitleTag>, val labels: List<String>?)
