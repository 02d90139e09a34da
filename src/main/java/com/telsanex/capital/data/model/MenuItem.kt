/*
 * Holds a menu entry built either from a database row or from a config API entry.
 */
package com.telsanex.capital.data.model

import com.telsanex.capital.data.model.db.DbMenu
import com.telsanex.capital.data.model.network.MenuConfigAPI

data class MenuItem(val id: String,
                    val title: String,
                    val filter: String,
                    val aliasInter: String,
                    val aliasInfeed: String,
                    val aliasNative: String) {

    constructor(item: DbMenu) : this(item.menu_id(), item.title() ?: "", item.filter() ?: "", item.adAliasInter()
            ?: "", item.adAliasInfeed() ?: "", item.adAliasNative() ?: "")

    /**
     * Id and title are copied as given, while filter and the three ad aliases fall back to empty
     * strings when absent.
     */
    constructor(item: MenuConfigAPI) : this(item.id_menu, item.title, item.filter ?: "", item.inter_ad_alias
            ?: "", item.infeed_ad_alias
            ?: "", item.native_ad_alias
            ?: "")
}
