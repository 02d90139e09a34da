/*
 * Moshi-decoded catalog issue entry, where the JSON key productId fills storeProductId.
 */
package com.telsanex.bliss.network.model

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike APIParution, ratio is required here and an absent hasToc means false; isFree and hasToc
 * still end up null if the JSON sends an explicit null.
 */
@JsonClass(generateAdapter = true)
data class APIParutionCatalogElisa(
    val hash: String,
    val title: String,
    val titleId: String?,
    val tagId: String?,
    val numParution: Int,
    @Json(name = "productId") val storeProductId: String?,
    val dateParution: LocalDate,
    val lastUpload: String,
    val nbPages: Int,
    val ratio: Float,
    val availableForSale: Boolean,
    val metadata: APIMetadata?,
    val isFree: Boolean? = false,
    val hasToc: Boolean? = false
)
