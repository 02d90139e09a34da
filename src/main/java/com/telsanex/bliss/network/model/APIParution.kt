/*
 * Moshi-decoded issue record; any non-null field missing from the JSON makes the generated adapter
 * throw.
 */
package com.telsanex.bliss.network.model

import java.time.LocalDate
import com.squareup.moshi.JsonClass

/**
 * dateParution needs a LocalDate adapter registered on the Moshi instance, and hasToc becomes true
 * only when its key is absent, not when it is null.
 */
@JsonClass(generateAdapter = true)
data class APIParution(val id: String,
                       val title: String,
                       val titleUUID: String,
                       val cover: String,
                       val numParution: Int,
                       val numParutionInt: Int,
                       val nbPages: Int,
                       val ratio: Float?,
                       val availableForSale: Boolean,
                       val dateParution: LocalDate,
                       val brand: String?,
                       val theme: String?,
                       val hasToc: Boolean = true,
                       val lastUpload: String,
                       val metadata: APIMetadata?
)
