package com.telsanex.capital.data.model.network

/**
 * Every field may be null, urlTemplate included, so check before use.
 */
class ArticleMediaImageAPI {
    var copyright: String? = null
    var urlTemplate: String? = null
    var title: String? = null
}
