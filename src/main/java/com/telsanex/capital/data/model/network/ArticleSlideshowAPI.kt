/*
 * Wraps an article's slideshow and exposes only its nullable resource.
 */
package com.telsanex.capital.data.model.network

class ArticleSlideshowAPI {
    var resource: ArticleSlideshowResourceAPI? = null
}
