/*
 * Holds nullable category and navigation configuration lists and an ads entry.
 */
package com.telsanex.capital.data.model.network

import com.google.e.n

class ConfigAPI {
    var categories: List<CategoryConfigAPI>? = null
    var navigation: List<MenuConfigAPI>? = null
    var ads: n? = null
}
