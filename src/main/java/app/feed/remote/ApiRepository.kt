/*
 * Adapts a GraphQL content backend to the ContentApi interface. Every method goes through one
 * lazily built GraphQlClient, runs a news or category query, and folds the Kotlin Result into a
 * Response or DetailResponse holding the success flag, any exception, the first GraphQL error
 * message and the payload. Most list methods funnel into searchArticles, which, like the category
 * query, requests RICH articles only. getCategories also rebuilds the home data so that extra
 * blocks keep only RICH content.
 */
package app.feed.remote

import android.content.Context
import app.catalog.ItemInfo
import app.config.BackendUrls
import app.coroutine.ContactCallbacks
import app.graphql.type.ArticleFormat
import app.graphql.type.Rubric
import app.graphql.type.SortField
import app.graphql.type.SortInput
import app.graphql.type.SortOrder
import app.home.query.ApolloClientFactory
import app.home.query.CategoryQueries
import app.home.query.GraphQlClient
import app.home.query.MobileHomeCategoryQuery
import app.home.query.MobileHomeQuery
import app.home.query.MobileNewsDetailQuery
import app.home.query.MobileNewsListQuery
import com.apollographql.apollo3.api.Optional
import com.telsanex.data.model.news.Category
import okhttp3.OkHttpClient

/**
 * The only state is the lazily built client. context and okHttpClient go only into the
 * ApolloClientFactory, and newsSetup supplies the brand version and the setup id.
 */
class ApiRepository(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val newsSetup: ItemInfo,
    private val runtimeConfig: ContactCallbacks
) : ContentApi {

    /**
     * GraphQL client, built on first use.
     */
    private val apiClient: Lazy<GraphQlClient> = lazy {
        // brand ordinal: 0 = GEO, 1 = CAP, anything else is unknown
        val rubric = when (newsSetup.version) {
            // For example, version 1 maps to Rubric.CAP, while a version of 2 or a negative one
            // falls to UNKNOWN__ instead of throwing.
            0 -> Rubric.GEO
            1 -> Rubric.CAP
            else -> Rubric.UNKNOWN__
        }

        // This runs inside the lazy block, so it fires on the first access to apiClient, before
        // the client exists, and not at construction.
        runtimeConfig.onPrimaryAction()
        val setupId = newsSetup.id

        //Build the client
        val apolloClient = ApolloClientFactory(context, okHttpClient)

        // The rubric stored here is read back as brand by getCategories and getCategoryIssues.
        GraphQlClient(rubric, BackendUrls.resolve("https://api-content.publisher.example/graphql"), setupId, apolloClient)
    }

    private fun getApiClient(): GraphQlClient = apiClient.value


    /**
     * Newest first by publication time, with Optional.Present marking the order as explicitly sent
     * rather than omitted.
     */
    private fun defaultSort() =
        SortInput(SortField.publishedAt, Optional.Present(SortOrder.DESC))

    override suspend fun getIssueDetail(
        categorySlug: String?,
        issueSlug: String?
    ): DetailResponse<MobileNewsDetailQuery.Data> {
        // The first argument is left null, so only the two slugs select the article.
        val detailResult = getApiClient().newsQueries.fetchNewsDetail(null, categorySlug, issueSlug)


        // Holds the successful response, or null when the call failed; a successful response can
        // still carry GraphQL errors.
        val errorData = detailResult.getOrNull()
        val contentId = errorData?.data?.newsDetail?.id


        // The success flag reflects only the Result, so a successful call can still report an
        // error message and a null id.
        return DetailResponse(
            detailResult.isSuccess,
            detailResult.exceptionOrNull(),
            errorData?.errors?.firstOrNull()?.message,
            contentId,
            errorData?.data
        )
    }


    /**
     * The id argument is forwarded as the list limit, slug becomes the breadcrumb path, and
     * categorySlug becomes the slug filter.
     */
    override suspend fun getPagesByIssue(
        id: Int,
        categorySlug: String?,
        slug: String?
    ): Response<MobileNewsListQuery.Data> =
        searchArticles(name = categorySlug, issueCategorySlug = slug, sort = defaultSort(), limit = id)


    override suspend fun getCategories(): DetailResponse<MobileHomeQuery.Data> {
        // Both getApiClient calls return the same lazy instance, so brand and apolloClient come
        // from one client.
        val result = CategoryQueries(brand = getApiClient().brand, apolloClient = getApiClient().apolloClient)
            .home()

        val ds = result.getOrNull()?.data
        // keep only the rich contents of each extra block
        val homeResponse = ds?.home?.let {
            // Every field except extra is copied unchanged.
            MobileHomeQuery.Data.Home(
                typename = it.typename,
                id = it.id,
                title = it.title,
                slug = it.slug,
                url = it.url,
                extra = it.extra?.map{
                    // For example, an extra block with three content entries, one of them RICH,
                    // comes out with just that one; a block with no RICH entries keeps an empty
                    // list instead of being dropped.
                    MobileHomeQuery.Data.Home.Extra(it.type, it.title ,it.url,  it.content.filter { content-> content.format==ArticleFormat.RICH }  )
                },
                items = it.items
            )
        }

        // The id and data come from the filtered copy, so both are null when the call failed or
        // the response had no home.
        return DetailResponse(
            result.isSuccess,
            result.exceptionOrNull(),
            result.getOrNull()?.errors?.firstOrNull()?.message,
            homeResponse?.id,
            homeResponse?.let { MobileHomeQuery.Data(it) }
        )
    }

    override suspend fun getCategoryIssues(
        category: Category,
        limit: Int,
    ): Response<MobileHomeCategoryQuery.Data> {

        // Requests RICH articles sorted by most read in the week, selected only by the category's
        // apiId, with the limit argument sent as page.
        return CategoryQueries(brand = getApiClient().brand, apolloClient = getApiClient().apolloClient)
            .homeOfCategory(
                mainCategoryId = null,
                categoryId = category.apiId,
                breadCrumbId = null,
                breadCrumbPath = null,
                articleFormat = ArticleFormat.RICH,
                sortField = SortField.mostreadWeek,
                page = limit
            )
            .let {
                Response(
                    it.isSuccess,
                    it.exceptionOrNull(),
                    it.getOrNull()?.errors?.firstOrNull()?.message,
                    it.getOrNull()?.data
                )
            }

    }


    override suspend fun getArticlesByIds(
        slugs: List<String>?,
        ids: List<Int>
    ): Response<MobileNewsListQuery.Data> {
        // The ids and slugs go straight to the items query with no format or sort filter.
        return getApiClient().newsQueries
            .items(ids, slugs)
            .let {
                Response(
                    it.isSuccess,
                    it.exceptionOrNull(),
                    it.getOrNull()?.errors?.firstOrNull()?.message,
                    it.getOrNull()?.data
                )
            }
    }

    override suspend fun searchArticles(
        category: Category?,
        name: String?,
        issueCategorySlug: String?,
        sort: SortInput?,
        limit: Int?
    ): Response<MobileNewsListQuery.Data> {
        // This is the shared path for the list methods: only category apiId, breadcrumb path,
        // slug, sort and limit vary, and any null argument is passed on as null.
        val result = getApiClient().newsQueries
            .list(
                mainCategoryId = null,
                categoryId = category?.apiId,
                breadCrumbId = null,
                breadCrumbPath = issueCategorySlug,
                slug = name,
                ids = null,
                articleFormat = ArticleFormat.RICH,
                sort = sort,
                limits = limit
            )

        // Only the first GraphQL error message is kept.
        return Response(
            result.isSuccess,
            result.exceptionOrNull(),
            result.getOrNull()?.errors?.firstOrNull()?.message,
            result.getOrNull()?.data
        )
    }

    /**
     * query becomes the breadcrumb path, and the default newest-first sort is applied.
     */
    override suspend fun getArticlesByCategory(
        category: Category?,
        limit: Int?,
        query: String?
    ): Response<MobileNewsListQuery.Data> =
        searchArticles(category = category, issueCategorySlug = query, sort = defaultSort(), limit = limit)

    override suspend fun getArticleList(
        category: Category?,
        sort: SortInput,
        limit: Int?,
        query: String?
    ): Response<MobileNewsListQuery.Data> {
        // Same as getArticlesByCategory, except the caller chooses the sort.
        return searchArticles(category = category, issueCategorySlug = query, sort = sort, limit = limit)
    }
}
