/*
 * A plain mutable holder with no logic; each property stays null until set.
 */
package com.telsanex.capital.data.model.network

/**
 * A video of an article: its id at the provider, the provider name, the embed code and the
 * address. Every field may be null.
 */
class ArticleMediaVideoAPI {
    var videoId: String? = null
    var provider: String? = null
    var embed: String? = null
    var url: String? = null
}
