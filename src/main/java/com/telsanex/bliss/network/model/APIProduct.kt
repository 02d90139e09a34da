/*
 * Moshi-decoded product entry whose JSON keys id, h1, checkboxList and urlCover fill productId,
 * title, subtitles and covers.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * productId and price are non-null, so the JSON must carry them; the two lists fall back to null
 * when absent.
 */
@JsonClass(generateAdapter = true)
data class APIProduct(@Json(name = "id") val productId: String,
                      @Json(name = "h1") val title: String?,
                      @Json(name = "checkboxList") val subtitles: List<String>? = null,
                      @Json(name = "urlCover") val covers: List<ApiCover>? = null,
                      val pricePeriodicity: String?,
                      val periodicity: String?,
                      val price: String)
