/*
 * Pushes each local data source's bookmark entries to the remote bookmark API and pulls remote
 * bookmarks back, page by page, into each validator. Both sync methods return false at once when
 * no account is logged in, and both use the payment helper's brand as the account id for every
 * request. Local sync saves back only the entries whose add or delete call went through, while
 * remote sync hands each validator the whole list it collected.
 */
package app.account

import app.account.jobs.AccountHelper
import app.account.jobs.PaymentHelper
import app.data.DataSource
import app.data.Validator
import app.model2.IdentifiedLabel
import app.pmc.auth.BookmarkApi
import bookmark.BookmarkSynchronizer
import timber.log.Timber
import javax.inject.Inject

class PmcBookmarkSynchronizer @Inject constructor(
    private val accountHelper: AccountHelper,
    private val accountInfo: PaymentHelper,
    private val bookmarkApi: BookmarkApi,
    private val remoteSynchronizer: Set<@JvmSuppressWildcards Validator>,
    private val localSynchronizer: Set<@JvmSuppressWildcards DataSource>,
) : BookmarkSynchronizer {

    /**
     * Fetch size per request; a page that returns exactly this many items triggers one more
     * request.
     */
    private val pageSize = 100

    /**
     * Returns true only when every data source that loaded and saved without throwing kept all its
     * entries; a data source that throws is logged and leaves the result unchanged.
     */
    suspend fun syncWithLocal(): Boolean {

        if (!accountHelper.isLoggedIn) return false

        var result = true

        val accountId = accountInfo.brand

        localSynchronizer.forEach { dataSource ->

            try {

                val value = dataSource.loadAll()

                // Keeps only the entries the remote side accepted
                val filtered = value.filter { identifiedLabel ->

                    val call = if (identifiedLabel.enabled)
                        bookmarkApi.addBookmark2(
                            accountId,
                            dataSource.name,
                            identifiedLabel.itemId,
                            identifiedLabel.label.orEmpty()
                        )
                    else
                        bookmarkApi.deleteBookmark2(
                            accountId,
                            dataSource.name,
                            identifiedLabel.itemId
                        )

                    try {

                        val response = call.execute()
                        response.isSuccessful && response.body()?.errors.isNullOrEmpty()

                    } catch (t: Throwable) {

                        Timber.e(t, "syncWithLocal %s", dataSource.name)
                        false
                    }
                }

                dataSource.saveAll(filtered)

                // Once false, result stays false; for example, 5 loaded entries with 4 accepted
                // saves 4 and makes the result false.
                if (result) result = filtered.size == value.size

            } catch (t: Throwable) {
                Timber.e(t, "syncWithLocal")
            }
        }

        return result
    }

    /**
     * Returns true if at least one validator got through fetching and isAllValid without throwing.
     */
    suspend fun syncWithRemote(): Boolean {

        if (!accountHelper.isLoggedIn) return false

        val accountId = accountInfo.brand

        var synced = false

        remoteSynchronizer.forEach { validator ->

            try {

                val allBookmarks = ArrayList<IdentifiedLabel>()
                var offset = 0
                var moreData = true

                // Fetches pages until one comes back shorter than the page size
                while (moreData) {

                    val bookmarkResponse = bookmarkApi.fetchBookmarks(
                        accountId,
                        validator.name,
                        offset,
                        pageSize
                    ).execute()

                    // A failed response, a body with errors or null bookmarks leaves this false,
                    // so the loop ends and the validator still gets what was gathered so far. For
                    // example, 250 remote bookmarks arrive as pages of 100, 100 and 50 at offsets
                    // 0, 100 and 200, while exactly 200 needs a third request that returns 0 items
                    // and stops the loop.
                    moreData = false

                    val bookmarkResponseBody = bookmarkResponse.body()

                    if (bookmarkResponse.isSuccessful && bookmarkResponseBody?.errors.isNullOrEmpty()) {

                        val bookmarks = bookmarkResponseBody?.data?.response?.bookmarks

                        if (bookmarks != null) {

                            if (bookmarks.isNotEmpty()) {

                                val localBookmarks = bookmarks.map { bookmark ->

                                    IdentifiedLabel(
                                        bookmark.contentId,
                                        bookmark.title,
                                        true
                                    )
                                }

                                allBookmarks.addAll(localBookmarks)
                            }

                            offset = allBookmarks.size
                            moreData = bookmarks.size == pageSize
                        }
                    }
                }

                validator.isAllValid(allBookmarks)
                Timber.i("sync with converter %s successful", validator.name)
                // Later validators in the set are still fetched after one completes.
                synced = true

            } catch (t: Throwable) {
                Timber.w("error sync with converter %s", validator.name)
            }
        }

        return synced
    }

    /**
     * Clears only local data and makes no remote calls.
     */
    override suspend fun resetBookmarks() {
        localSynchronizer.forEach { dataSource ->
            dataSource.clear()
        }
    }
}
