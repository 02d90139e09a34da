/*
 * Moshi JSON model for a title, with its uuid, name, parution item list and an optional position
 * that defaults to null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITitleInfo(
        @Json(name = "uuid")
        val id:String,
        val name:String,
        @Json(name = "parutions")
        val parutionsIds:List<APIItem>,
        val position: Int? = null)
