/*
 * Builds the immutable Category value from a database row, a config API entry or a bare API
 * category, and through factories for home and tag categories. Each path turns missing nullable
 * text into empty strings, so fields never hold null. Config, home and tag categories are always
 * primary and API-created ones never are.
 */
package com.telsanex.capital.data.model

import com.telsanex.capital.data.model.db.DbCategory
import com.telsanex.capital.data.model.network.CategoryAPI
import com.telsanex.capital.data.model.network.CategoryConfigAPI
import com.telsanex.capital.data.model.network.CategoryResourceAPI
import com.telsanex.capital.data.network.RestInterface

data class Category(val id: String, val title: String, val filter: String, val color: String, val primary: Boolean, val aliasInter: String, val aliasInfeed: String, val aliasNative: String) {

    /**
     * Primary is the negation of the stored secondary flag: secondary true gives false, false
     * gives true, and a null flag gives false.
     */
    constructor(category: DbCategory) :
            this(category.category_id(),
                    category.title() ?: "",
                    category.filter() ?: "",
                    category.color() ?: "",
                    category.secondary()?.not() ?: false,
                    category.adAliasInter() ?: "",
                    category.adAliasInfeed() ?: "",
                    category.adAliasNative() ?: "")


    /**
     * Id, title, filter and color are copied without fallback; only the three ad aliases default
     * to empty.
     */
    constructor(category: CategoryConfigAPI) :
            this(category.id,
                    category.title,
                    category.filter,
                    category.color,
                    true,
                    category.inter_ad_alias ?: "",
                    category.infeed_ad_alias ?: "",
                    category.native_ad_alias ?: "")


    companion object {
        // A null resource yields an empty id; color and all aliases stay empty.
        fun createFromAPI(categoryAPI: CategoryAPI) =
                Category(categoryAPI.resource?.id ?: "", "", categoryAPI.title ?: "", "", false, "", "", "")

        fun createHomeCategory(title: String, filter: String, aliasInter: String, aliasInfeed: String, aliasNative: String) =
                Category("", title, filter, "", true, aliasInter, aliasInfeed, aliasNative)

        // The tag serves as the title, and the filter comes from RestInterface.getTagFilter for
        // that tag.
        fun createTagCategory(tag: String, aliasInter: String, aliasInfeed: String, aliasNative: String) =
                Category("", tag, RestInterface.getTagFilter(tag), "", true, aliasInter, aliasInfeed, aliasNative)
    }

}
