/*
 * Declares the suspending calls that read news content, each returning one GraphQL operation's
 * data wrapped in a Response or DetailResponse. Article lists, category articles, articles by ids,
 * issue pages and searches all return MobileNewsListQuery.Data, so their results have one shape.
 * Category issues return MobileHomeCategoryQuery.Data.
 */
package app.feed.remote

import app.graphql.type.SortInput
import app.home.query.MobileHomeCategoryQuery
import app.home.query.MobileHomeQuery
import app.home.query.MobileNewsDetailQuery
import app.home.query.MobileNewsListQuery
import com.telsanex.data.model.news.Category

/**
 * getCategories and getIssueDetail return a DetailResponse, and every other call returns a plain
 * Response.
 */
interface ContentApi {

    suspend fun getArticleList(category: Category?, sort: SortInput, limit: Int?, query: String?): Response<MobileNewsListQuery.Data>

    suspend fun getArticlesByCategory(category: Category?, limit: Int?, query: String?): Response<MobileNewsListQuery.Data>

    /**
     * Only slugs is nullable; ids must always be passed, even when it is empty.
     */
    suspend fun getArticlesByIds(slugs: List<String>?, ids: List<Int>): Response<MobileNewsListQuery.Data>

    suspend fun getCategories(): DetailResponse<MobileHomeQuery.Data>

    /**
     * category and limit are non-null here, unlike the nullable filters of the list calls.
     */
    suspend fun getCategoryIssues(category: Category, limit: Int): Response<MobileHomeCategoryQuery.Data>

    suspend fun getIssueDetail(categorySlug: String?, issueSlug: String?): DetailResponse<MobileNewsDetailQuery.Data>

    suspend fun getPagesByIssue(id: Int, categorySlug: String?, slug: String?): Response<MobileNewsListQuery.Data>

    /**
     * Every argument may be left out; a left-out argument is null.
     */
    suspend fun searchArticles(
        category: Category? = null,
        name: String? = null,
        issueCategorySlug: String? = null,
        sort: SortInput? = null,
        limit: Int? = null,
    ): Response<MobileNewsListQuery.Data>
}
