/*
 * Moshi-decoded store brand whose titres key fills titleUUIDs, a list of title ids.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Apart from logo and position, every field must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class APIStoreBrand(val id: String,
                         val name: String,
                         val description: String,
                         val type: String,
                         val logo: String?,
                         val position: Int? = 0,
                         @Json(name = "titres") val titleUUIDs: List<String>
)
