/*
 * A plain mutable holder with no logic; both properties start as null.
 */
package com.telsanex.capital.data.model.network

/**
 * Identity of an article in the webservice: its id and its page address. Both may be null.
 */
class ArticleResourceAPI {
    var id: String? = null
    var url: String? = null
}
