/*
 * Moshi model of an API category: the JSON key hexa fills colorHex, brands fills brandsIds, which
 * may be null, and a missing position becomes 0.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICategory(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val visible: Boolean,
    val icon: String?,
    @Json(name = "hexa")
    val colorHex: String,
    @Json(name = "brands")
    val brandsIds: List<APIItem>?,
    val position: Long? = 0,
)
