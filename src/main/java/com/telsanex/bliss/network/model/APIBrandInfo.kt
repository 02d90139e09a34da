/*
 * Brand model with an extra list of title strings read from the JSON key titres; parutions fills
 * parutionsIds, and a missing position becomes 0.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBrandInfo(
    val id: String,
    val name: String,
    val description: String,
    val type: String,
    val logo: String?,
    @Json(name = "titres")
    val titles: List<String>,
    @Json(name = "parutions")
    val parutionsIds: List<APIItem>,
    val position: Int? = 0,
)
