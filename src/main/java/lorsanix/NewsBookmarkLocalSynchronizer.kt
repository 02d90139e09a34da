/*
 * Adapts a local bookmark store to the DataSource contract, converting between IdentifiedLabel and
 * SimpleContentItem through the mapper. Writes hand the store the mapper's isValid flag with the
 * converted items, and reads return the store's pending modified bookmarks.
 */
package lorsanix

import feed.local.BookmarkDataSource
import app.mapper.EntityMapper
import app.model2.IdentifiedLabel
import news.SimpleContentItem
import app.data.DataSource

class NewsBookmarkLocalSynchronizer(
    private val dataSource: BookmarkDataSource,
    private val converter: EntityMapper<SimpleContentItem>
) : DataSource {

    override fun getName(): String = converter.key

    /**
     * Resets both stored and pending bookmarks, so a later loadAll starts from the store's reset
     * state.
     */
    override suspend fun clear() {
        dataSource.resetBookmarks()
        dataSource.resetPendingBookmarks()
    }

    override suspend fun saveAll(items: List<IdentifiedLabel>) {
        val isValid = converter.isValid()
        dataSource.validatePendingBookmarkState(isValid, items.map { converter.fromEntity(it) })
    }

    override suspend fun loadAll(): List<IdentifiedLabel> {
        return dataSource.pendingModifiedBookmarks().map { converter.toEntity(it) }
    }

}
