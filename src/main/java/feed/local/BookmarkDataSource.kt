/*
 * Declares the operations on the local news store. Write calls take what the content API returned,
 * read calls return flows or paging sources, and the bookmark calls track pending and synced save
 * states. Every write and bookmark call is a suspend function and so needs a coroutine. The flow
 * and paging readers can be created anywhere and do their work only when collected or loaded.
 */
package feed.local

import androidx.paging.PagingSource
import api.Article
import api.ArticleItem
import api.ArticleListItem
import api.HomeCategory
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import kotlinx.coroutines.flow.Flow
import news.ContentItem
import news.NewsDetail
import news.SimpleContentItem

/**
 * Local news store (feed.db), implemented by BddRepository: reads are flows or paging sources,
 * store* calls write what the content API returned, the bookmark calls keep the saved states.
 */
interface BookmarkDataSource {
    suspend fun applyRemoteSyncStates(replace: Boolean, bookmarks: List<SimpleContentItem>)

    fun newsDetail(id: String): Flow<NewsDetail>

    suspend fun notAvailableNewsWithApiId(newsIds: List<String>): List<String>

    suspend fun resetBookmarks()

    suspend fun validatePendingBookmarkState(replace: Boolean, bookmarks: List<SimpleContentItem>)

    suspend fun pendingModifiedBookmarks(): List<SimpleContentItem>

    suspend fun storeArticlesForMostPopular(replace: Boolean, category: Category, items: List<ArticleListItem>, cursor: String?)

    suspend fun storeArticle(article: Article)

    suspend fun storeArticleItems(articles: List<ArticleItem>)

    suspend fun toggleUserSaveState(item: ContentItem): Boolean

    suspend fun storeCategories(home: HomeCategory)

    suspend fun storeHomeCategory(category: Category, items: List<ArticleListItem>, pagedItems: List<ArticleListItem>)

    fun allNews(): Flow<List<NewsItem>>

    fun categoryMoreNews(category: Category, page: Int): Flow<List<NewsItem>>

    fun categoryLeadNews(category: Category): Flow<List<NewsItem>>

    suspend fun storeArticlesOfTag(tag: Tag, items: List<ArticleListItem>, slug: String?)

    fun tagNews(tag: Tag): Flow<List<NewsItem>>

    fun categoryNews(category: Category, page: Int): Flow<List<NewsItem>>

    fun categories(): Flow<List<Category>>

    /**
     * Both paging sources are keyed by Long page keys, unlike the nullable String cursor that the
     * store calls take.
     */
    fun tagNewsPagingSource(tag: Tag): PagingSource<Long, NewsItem>

    fun categoryNewsPagingSource(category: Category, page: Int): PagingSource<Long, NewsItem>

    /**
     * items is untyped, but the implementation body of this call (StoreCategoryNews) casts every
     * element to ApiArticle, so any other element type fails with ClassCastException.
     */
    suspend fun storeNewsForCategory(category: Category, items: List<*>)

    suspend fun cleanupData()

    suspend fun storeRecentArticles(replace: Boolean, category: Category, items: List<ArticleListItem>, cursor: String?)

    suspend fun resetPendingBookmarks()

    suspend fun hasDetailForNews(newsId: String): Boolean
}
