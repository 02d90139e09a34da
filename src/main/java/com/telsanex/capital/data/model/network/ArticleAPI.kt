/*
 * Mutable holder for one article from the webservice, with every field defaulting to null.
 */
package com.telsanex.capital.data.model.network

class ArticleAPI {
    var title: String? = null
    var body: String? = null
    /**
     * The publication date stays a raw, unparsed string.
     */
    var published: String? = null
    var medias: ArticleMediaAPI? = null
    var resource: ArticleResourceAPI? = null
    var category: CategoryAPI? = null
    var tags: List<ArticleTagAPI>? = null
    var keywords: List<String>? = null
    var slideshow: ArticleSlideshowAPI? = null
}
