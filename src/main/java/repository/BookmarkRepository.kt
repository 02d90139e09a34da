/*
 * Declares the news operations the screens use: Flow-returning observe methods, suspend methods
 * that call the network, and Long-keyed Pager builders for category and tag lists. Only
 * toggleBookmark has a default body, so an implementation supplies the toggle once, in
 * isNewsBookmarked, and both names behave the same.
 */
package repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.feed.remote.BaseResponse
import app.feed.remote.ContentResponse
import app.feed.remote.Response
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import kotlinx.coroutines.flow.Flow
import news.ContentItem
import news.NewsDetail
import news.SimpleContentItem

/**
 * The news data source (GraphQL content API + feed.db) seen by the news screens; implemented by
 * news.feed.NewsRepository. observe* read the local store, fetch and sync calls refresh it from
 * the API and return the raw response. The paged fetches answer a Response of the news list
 * query (news.feed.NewsRepository returns Response<MobileNewsListQuery.Data>).
 */
interface BookmarkRepository {
    fun observeNews(): Flow<List<NewsItem>>

    fun observeCategoryNewsPage(category: Category, image: Int): Flow<List<NewsItem>>

    fun observeCategoryNews(category: Category): Flow<List<NewsItem>>

    suspend fun refreshNews(trackActivity: Boolean, category: List<SimpleContentItem>)

    fun observeNewsById(newsId: String): Flow<NewsDetail?>

    suspend fun filterUnknownIds(localHome: List<String>): List<String>

    fun observeCategories(): Flow<List<Category>>

    fun observeNewsByTag(tag: Tag): Flow<List<NewsItem>>

    fun observeCategoryNewsAt(category: Category, source: Int): Flow<List<NewsItem>>

    suspend fun filterStaleIds(source: List<String>): List<String>

    suspend fun fetchNewsDetail(id: String?, publicId: String?): ContentResponse

    suspend fun fetchHomeOfCategory(category: Category, page: Int): BaseResponse

    /**
     * Response<*> leaves the payload type open, so a caller has to cast the data to read the news
     * list. fetchNewsOfTag and fetchLastNews answer the same way.
     */
    suspend fun fetchMostPopularNews(
        after: Category,
        before: Boolean,
        id: Int?,
        paged: String?
    ): Response<*>

    suspend fun syncCategories(): ContentResponse

    suspend fun fetchNewsOfTag(
        tag: Tag,
        publicId: String?,
        localEpublicationsHome: Int
    ): Response<*>

    suspend fun fetchLastNews(
        category: Category,
        issue: Boolean,
        intId: Int?,
        sortInput: String?
    ): Response<*>

    suspend fun fetchNewsList(newsIds: List<Int>, cardIds: List<String>): BaseResponse

    /**
     * The pager builders take the caller's PagingConfig, so the page size and prefetch distance
     * are chosen by the screen, not here.
     */
    fun categoryNewsPager(config: PagingConfig, category: Category): Pager<Long, NewsItem>

    fun tagNewsPager(config: PagingConfig, tag: Tag): Pager<Long, NewsItem>

    /**
     * Toggles the saved state of the item in the local store and returns the new state (true:
     * saved).
     */
    suspend fun isNewsBookmarked(item: ContentItem): Boolean

    /** The name the bookmark action uses for [isNewsBookmarked]. */
    suspend fun toggleBookmark(item: ContentItem): Boolean = isNewsBookmarked(item)

    /**
     * Has the same Long-keyed pager shape as categoryNewsPager, so a screen can swap one for the
     * other.
     */
    fun archivedCategoryNewsPager(config: PagingConfig, category: Category): Pager<Long, NewsItem>

    suspend fun shouldFetchNews(media: String): Boolean
}
