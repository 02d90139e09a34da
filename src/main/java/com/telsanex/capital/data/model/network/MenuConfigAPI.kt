/*
 * Immutable menu entry settings, where the filter may be null, unlike in category configs.
 */
package com.telsanex.capital.data.model.network

data class MenuConfigAPI(
        val id_menu: String,
        val title: String,
        val filter: String?,
        val inter_ad_alias: String?,
        val infeed_ad_alias: String?,
        val native_ad_alias: String?
)
