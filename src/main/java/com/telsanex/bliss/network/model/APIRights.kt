/*
 * Moshi-decoded rights response: a rights list, warning and error payloads, a signature and a
 * cache flag.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * useCache has no default, so its key is required; isForceRevalidationReceipts becomes false only
 * when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class APIRights(val isForceRevalidationReceipts: Boolean? = false,
                     val rights: List<APIParutionElisa>?,
                     val warnings: NetworkRightError?,
                     val errors: NetworkRightError?,
                     val warningLabel: String?,
                     val signature: String?,
                     val useCache: Boolean)
