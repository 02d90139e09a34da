/*
 * Immutable category settings: id, title, color and filter are required, and the three ad aliases
 * are nullable.
 */
package com.telsanex.capital.data.model.network

data class CategoryConfigAPI(
        val id: String,
        val title: String,
        val color: String,
        val filter: String,
        val inter_ad_alias: String?,
        val infeed_ad_alias: String?,
        val native_ad_alias: String?
)
