/*
 * Moshi model of a brand from the API, whose issues arrive under the JSON key parutions; a missing
 * position becomes 0.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBrand(
    val id: String,
    val name: String,
    val description: String,
    val type: String,
    val logo: String?,
    @Json(name = "parutions")
    val parutionsIds: List<APIItem>,
    val position: Int? = 0,
)
