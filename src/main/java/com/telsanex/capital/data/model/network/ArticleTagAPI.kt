/*
 * A plain mutable holder with no logic; the label starts null.
 */
package com.telsanex.capital.data.model.network

/**
 * A tag of an article; the label may be null.
 */
class ArticleTagAPI {
    var label: String? = null
}
