/*
 * Holds an article's image and video lists, with their counts stored as separate fields.
 */
package com.telsanex.capital.data.model.network

class ArticleMediaAPI {
    var imageCount: Int = 0
    var videoCount: Int = 0
    var images: List<ArticleMediaImageAPI>? = null
    var videos: List<ArticleMediaVideoAPI>? = null
}
