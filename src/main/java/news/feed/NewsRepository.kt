/*
 * Sits between a remote content API and a local bookmark store. The observe methods return Flows
 * read straight from the local store. The fetch and sync methods call the API, write any usable
 * result into the local store and then hand the raw response back, so callers can check success
 * themselves while the observed Flows update. Each pager pairs a local paging source with a remote
 * mediator that is given this repository, so the mediators load more pages through these same
 * fetch methods.
 */
package news.feed

import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import com.apollographql.apollo3.api.Optional
import feed.local.BookmarkDataSource
import news.ContentItem
import news.NewsDetail
import news.SimpleContentItem
import kotlinx.coroutines.flow.Flow
import app.home.query.MobileNewsListQuery
import app.feed.remote.BaseResponse
import app.feed.remote.ContentApi
import app.feed.remote.ContentResponse
import app.feed.remote.Response
import repository.BookmarkRepository
import news.sources.CategoryNewsSource
import news.sources.RecentNewsSource
import news.sources.TagNewsSource
import app.graphql.type.SortField
import app.graphql.type.SortInput
import app.graphql.type.SortOrder
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * The opt-in is required because passing a remote mediator to Pager is experimental paging API.
 */
@OptIn(ExperimentalPagingApi::class)
class NewsRepository(
    private val localRepository: BookmarkDataSource,
    private val remoteRepository: ContentApi,
) : BookmarkRepository {
    override fun observeNews(): Flow<List<NewsItem>> = localRepository.allNews()

    override fun observeCategoryNewsPage(category: Category, image: Int): Flow<List<NewsItem>> {
        return localRepository.categoryNews(category, image)
    }

    override fun observeCategoryNews(category: Category): Flow<List<NewsItem>> {
        return localRepository.categoryLeadNews(category)
    }

    override suspend fun refreshNews(trackActivity: Boolean, category: List<SimpleContentItem>) {
        localRepository.validatePendingBookmarkState(trackActivity, category)
    }

    override fun observeNewsById(newsId: String): Flow<NewsDetail?> {
        return localRepository.newsDetail(newsId)
    }

    /**
     * Returns whatever notAvailableNewsWithApiId reports for the given ids; filterStaleIds below
     * makes the identical call.
     */
    override suspend fun filterUnknownIds(localHome: List<String>): List<String> {
        return localRepository.notAvailableNewsWithApiId(localHome)
    }

    override fun observeCategories(): Flow<List<Category>> {
        return localRepository.categories()
    }

    override fun observeNewsByTag(tag: Tag): Flow<List<NewsItem>> {
        return localRepository.tagNews(tag)
    }

    override fun observeCategoryNewsAt(category: Category, source: Int): Flow<List<NewsItem>> {
        return localRepository.categoryMoreNews(category, source)
    }

    override suspend fun filterStaleIds(source: List<String>): List<String> {
        return localRepository.notAvailableNewsWithApiId(source)
    }

    override suspend fun fetchNewsDetail(
        id: String?,
        publicId: String?
    ): ContentResponse {
        // The detail is stored only when the call succeeded and actually carries a newsDetail, but
        // the response is returned either way so the caller can react to failures.
        val detail = remoteRepository.getIssueDetail(id, publicId)
        if (detail.success) {
            val data = detail.datas?.newsDetail
            if (data != null) {
                localRepository.storeArticle(data)
            }
        }
        return detail
    }

    override suspend fun fetchHomeOfCategory(
        category: Category,
        page: Int
    ): BaseResponse {
        val response = remoteRepository.getCategoryIssues(category, page)
        // A response without data returns early, so nothing is written locally; recent news become
        // items and most-popular news become pagedItems, with null entries dropped.
        val data = response.datas ?: return response

        localRepository.storeHomeCategory(
            category = category,
            items = data.recentNews.content.filterNotNull(),
            pagedItems = data.mostPopularNews.content.filterNotNull()
        )

        return response
    }

    override suspend fun fetchMostPopularNews(
        after: Category,
        before: Boolean,
        id: Int?,
        paged: String?
    ): Response<MobileNewsListQuery.Data> {
        // The sort is fixed to weekly most-read, descending, whatever arguments the caller passes.
        val sortInput = SortInput(
            SortField.mostreadWeek,
            Optional.Present(SortOrder.DESC)
        )

        val response = remoteRepository.getArticleList(
            after,
            sortInput,
            id,
            paged
        )

        // There is no success check here, so a response without data yields an empty list that is
        // still passed to the store along with the replace flag.
        val edges = response.datas?.newsList?.edges?.filterNotNull() ?: emptyList()

        // before acts as the replace flag, after is the category, and paged is kept as the cursor
        // for the next page.
        localRepository.storeArticlesForMostPopular(
            replace = before,
            category = after,
            items = edges,
            cursor = paged
        )

        return response
    }

    override suspend fun syncCategories(): ContentResponse {
        val response = remoteRepository.getCategories()
        // Failed or cached responses return before cleanupData, so local data is wiped only when a
        // fresh successful response arrives.
        if (!response.success || response.fromCache) return response

        // Cleanup runs before home is checked, so a successful response without home leaves the
        // store cleared with nothing new written.
        localRepository.cleanupData()

        val home = response.datas?.home ?: return response
        localRepository.storeCategories(home)

        // The home entry itself is stored as a category
        val entity = Category(0L, home.id, home.slug, home.title, 0, true)

        // Only the first extra entry of type "board" is used; if extra is null or has no such
        // entry, an empty list is still stored for the category.
        val items = home.extra
            .orEmpty()
            .firstOrNull { it.type == "board" }
            ?.content
            ?: emptyList()

        localRepository.storeNewsForCategory(entity, items)

        return response
    }

    override suspend fun fetchNewsOfTag(
        tag: Tag,
        publicId: String?,
        localEpublicationsHome: Int
    ): Response<MobileNewsListQuery.Data> {
        val response =
            remoteRepository.getPagesByIssue(localEpublicationsHome, tag.slug, publicId)

        // On failure the response is returned without touching the tag's stored articles.
        if (!response.success) return response

        val edges = response.datas?.newsList?.edges?.filterNotNull() ?: emptyList()

        localRepository.storeArticlesOfTag(tag, edges, publicId)

        return response
    }

    override suspend fun fetchLastNews(
        category: Category,
        issue: Boolean,
        intId: Int?,
        sortInput: String?
    ): Response<MobileNewsListQuery.Data> {
        // issue is not sent to the API; it only decides whether stored recent articles are
        // replaced.
        val response =
            remoteRepository.getArticlesByCategory(category, intId, sortInput)

        val edges = response.datas?.newsList?.edges?.filterNotNull() ?: emptyList()

        localRepository.storeRecentArticles(
            replace = issue,
            category = category,
            items = edges,
            cursor = sortInput
        )

        return response
    }

    override suspend fun fetchNewsList(
        newsIds: List<Int>,
        cardIds: List<String>
    ): BaseResponse {
        // The API takes card ids first and news ids second, the reverse of this method's
        // parameters.
        val response = remoteRepository.getArticlesByIds(cardIds, newsIds)
        if (!response.success) return response

        // Edges that are null, or whose item is null, are skipped.
        val items = response.datas?.newsList?.edges
            ?.mapNotNull { it?.item }
            ?: emptyList()

        localRepository.storeArticleItems(items)

        return response
    }

    override fun categoryNewsPager(
        config: PagingConfig,
        category: Category
    ): Pager<Long, NewsItem> {
        // The paging source reads category news with the value 0, while the archived pager below
        // reads the same category with 2.
        return Pager(
            config,
            null,
            RecentNewsSource(this, category)
        ) { localRepository.categoryNewsPagingSource(category, 0) }
    }

    override fun tagNewsPager(
        config: PagingConfig,
        tag: Tag
    ): Pager<Long, NewsItem> {
        return Pager(
            config,
            null,
            TagNewsSource(this, tag)
        ) { localRepository.tagNewsPagingSource(tag) }
    }

    override suspend fun isNewsBookmarked(item: ContentItem): Boolean {
        return localRepository.toggleUserSaveState(item)
    }

    override fun archivedCategoryNewsPager(
        config: PagingConfig,
        category: Category
    ): Pager<Long, NewsItem> {
        return Pager(
            config,
            null,
            CategoryNewsSource(this, category)
        ) { localRepository.categoryNewsPagingSource(category, 2) }
    }


    override suspend fun shouldFetchNews(media: String): Boolean {
        // Returns true only when no stored detail exists for the given value, so callers fetch
        // just the details they lack.
        return !localRepository.hasDetailForNews(media)
    }
}
