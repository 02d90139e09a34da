/*
 * Converts article data from two sources into one Article: a database detail row through the
 * secondary constructor, and a network API object through createFromAPI. Both paths turn missing
 * text into empty strings and missing lists into empty lists, so every field ends up non-null.
 * Several Category fields that neither source fills are set to empty strings.
 */
package com.telsanex.capital.data.model

import com.telsanex.capital.data.model.db.DbArticleDetail
import com.telsanex.capital.data.model.network.ArticleAPI
import com.telsanex.capital.helper.DateHelper

data class Article(
    val id: String,
    val title: String,
    val image: String,
    val body: String,
    val url: String,
    val publishedDate: Long,
    val tags: List<String>,
    val keywords: List<String>,
    val videoId: String,
    val videoProvider: String,
    val videoEmbed: String,
    val videoUrl: String,
    val slideshowUrl: String,
    val category: Category
) {
    /**
     * Builds an Article from a database row. publication_date() is read without a null check, and
     * its time value becomes publishedDate. Splitting the stored tags "a;b" gives ["a", "b"], but
     * an empty stored string gives [""], not an empty list. The category color and primary flag
     * come from the row.
     */
    constructor(article: DbArticleDetail) : this(
        id = article.id(),
        title = article.title() ?: "",
        image = article.image_url() ?: "",
        body = article.body() ?: "",
        url = article.url() ?: "",
        publishedDate = article.publication_date().time,
        // Tags and keywords are stored as semicolon-separated values
        tags = article.tags()?.split(";")?.toList() ?: listOf(),
        keywords = article.keywords()?.split(";")?.toList() ?: listOf(),
        videoId = article.video_id() ?: "",
        videoProvider = article.video_provider() ?: "",
        videoEmbed = article.video_embed() ?: "",
        videoUrl = article.video_url() ?: "",
        slideshowUrl = article.slideshow_url() ?: "",
        category = Category(
            article.category_id(),
            article.categoryTitle() ?: "",
            "",
            article.categoryColor() ?: "",
            article.categoryPrimary() ?: false,
            "",
            "",
            ""
        )
    )

    companion object {
        // Builds an Article from the API response. Only the first image's urlTemplate is used, and
        // all four video fields come from the first video. A tag with a null label becomes "", so
        // the tag count is kept. The category color is left empty and primary is set to false.
        fun createFromAPI(articleAPI: ArticleAPI): Article {
            return Article(
                id = articleAPI.resource?.id ?: "",
                title = articleAPI.title ?: "",
                image = articleAPI.medias?.images?.firstOrNull()?.urlTemplate ?: "",
                body = articleAPI.body ?: "",
                url = articleAPI.resource?.url ?: "",
                publishedDate = DateHelper.getDateLong(articleAPI),
                tags = (articleAPI.tags ?: listOf()).map { it.label ?: "" },
                keywords = articleAPI.keywords ?: listOf(),
                videoId = articleAPI.medias?.videos?.firstOrNull()?.videoId ?: "",
                videoProvider = articleAPI.medias?.videos?.firstOrNull()?.provider ?: "",
                videoEmbed = articleAPI.medias?.videos?.firstOrNull()?.embed ?: "",
                videoUrl = articleAPI.medias?.videos?.firstOrNull()?.url ?: "",
                slideshowUrl = articleAPI.slideshow?.resource?.url ?: "",
                category = Category(
                    articleAPI.category?.resource?.id ?: "",
                    articleAPI.category?.title ?: "",
                    "",
                    "",
                    false,
                    "",
                    "",
                    ""
                )
            )
        }
    }
}
