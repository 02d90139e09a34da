/*
 * Checks incoming labels against a remote bookmark repository. isAllValid converts the labels,
 * asks getMissingIds which ones are unknown or stale, fetches those in pages through
 * fetchMissingData, and then refreshes the repository's news. Each step branches on the mapper's
 * isValid flag.
 */
package lorsanix

import logging.Logger
import app.mapper.EntityMapper
import app.model2.IdentifiedLabel
import news.SimpleContentItem
import repository.BookmarkRepository
import app.data.Validator

class NewsBookmarkRemoteSynchronizer(
    private val converter: EntityMapper<SimpleContentItem>,
    private val repository: BookmarkRepository
) : Validator {

    override fun getName(): String = converter.key

    /**
     * An empty list returns true without touching the repository. Any throwable from conversion,
     * lookup or fetching is logged and turns into false.
     */
    override suspend fun isAllValid(items: List<IdentifiedLabel>) = try {
        when {
            items.isEmpty() -> true
            else -> {
                val bookmarks = items.map { converter.fromEntity(it) }
                val missingIds = getMissingIds(converter.isValid(), bookmarks)
                fetchMissingData(converter.isValid(), missingIds)
                val isValid = converter.isValid()
                repository.refreshNews(isValid, bookmarks)
                true
            }
        }
    } catch (t: Throwable) {
        Logger.instance.error(t, "NewsBookmarkRemoteSynchronizer, sync")
        false
    }

    /**
     * When the flag is true, titles are checked and items with a null title are skipped. Otherwise
     * every apiId is checked.
     */
    suspend fun getMissingIds(titleOrUrl: Boolean, bookmarks: List<SimpleContentItem>): List<String> {
        return when {
            titleOrUrl -> {
                val titles = bookmarks.mapNotNull { it.title }
                repository.filterUnknownIds(titles)
            }
            else -> {
                val ids = bookmarks.map { it.apiId }
                repository.filterStaleIds(ids)
            }
        }
    }

    // Fetches the ids in pages of 20 until a page comes back short.
    suspend fun fetchMissingData(titleOrUrl: Boolean, ids: List<String>) {
        // With 45 ids, the pages are 0–19, 20–39 and 40–44; the last page has 5 items, so the loop
        // stops. With exactly 40 ids, a third pass sends an empty page. An empty ids list still
        // makes one call.
        val size = ids.size
        val max = 20

        var i = 0
        do {
            val myList = when {
                ids.size < max -> ids
                else -> {
                    val b = size.coerceAtMost((i + 1) * max)
                    ids.subList(i * max, b)
                }
            }
            when {
                // In this branch, ids that do not parse as Int are dropped before the call.
                titleOrUrl -> repository.fetchNewsList(myList.mapNotNull { it.toIntOrNull() }, emptyList())
                else -> repository.fetchNewsList(emptyList(), myList)
            }
            i++
        } while (myList.size == max)
    }

}
