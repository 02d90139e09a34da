/*
 * Retrofit service for single articles, article lists and an audience hit, with helpers that build
 * the filter strings used for lists. Requests resolve against the base URL configured on the
 * Retrofit instance.
 */
package com.telsanex.capital.data.network

import com.telsanex.capital.data.model.network.APIItem
import com.telsanex.capital.data.model.network.APIList
import com.telsanex.capital.data.model.network.ArticleAPI
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * Time given to a single article request before it fails with a timeout.
 */
const val TIMEOUT_MILS = 15000L

/**
 * Articles webservice (base URL R.string.api_url). A list request takes its search fields as
 * query parameters, so a filter is a query string such as "tags=economie".
 */
interface RestInterface {

    /**
     * Retrofit puts the id into the path segment, URL-encoded.
     */
    @GET("articles/{id}")
    fun getArticle(@Path("id") id: String): Observable<APIItem<ArticleAPI>>

    /**
     * Retrofit adds one fields parameter per list element, as fields=a&fields=b, and one query
     * parameter per map entry.
     */
    @GET("articles")
    fun getArticles(@Query("fields") fields: List<String>, @QueryMap params: Map<String, String>): Observable<APIList<ArticleAPI>>

    /**
     * Audience measurement hit; only its arrival counts.
     */
    @GET("mediametrie")
    fun getMediametrie(): Call<Any>

    /**
     * Values are inserted as they are. For example, tag "economie" gives "tags=economie", and
     * article "42" with keyword "bourse" gives "keywords=bourse&exclude=42".
     */
    companion object {
        /**
         * Filter of the articles carrying the given tag.
         */
        fun getTagFilter(tag: String): String = "tags=$tag"

        /**
         * Filter of the articles recommended beside an article: those sharing its keyword, the
         * article itself left out.
         */
        fun getRecommendFilter(articleId: String, keyword: String): String = "keywords=$keyword&exclude=$articleId"
    }
}
