/*
 * A plain mutable holder with no logic; the address starts null.
 */
package com.telsanex.capital.data.model.network

/**
 * Address of the photo slideshow linked to an article; may be null.
 */
class ArticleSlideshowResourceAPI {
    var url: String? = null
}
