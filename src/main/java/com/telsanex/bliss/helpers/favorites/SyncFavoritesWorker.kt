/*
 * Reconciles favorite issues and articles between the local stores and the remote bookmark list as
 * a background coroutine job. doWork calls syncFavorites, which first walks two locally stored
 * lists and runs a sync action for each entry whose state check returns true, then calls sync to
 * page through the remote bookmark ids. In sync, ids containing a hyphen are treated as
 * issue-article pairs and the rest as plain issue ids. Entries missing locally are fetched from
 * the API before both stores are replaced with the gathered lists. The helper's saved and favorite
 * id sets are cleared only when the outcome is not a retry.
 */
package com.telsanex.bliss.helpers.favorites

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import catalog.AvengerCatalogSync as CatalogSynchronizer
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import app.sync.DataRepository
import bliss.favorites.FavoriteHelper
import bliss.favorites.SyncArticleFavoriteAction
import bliss.favorites.SyncIssueFavoriteAction
import app.issue3.BookmarkMagArticle as ApiMag
import app.issue3.IssueIdentity
import app.issue3.IssueIdentity.IssueIdentityValue as Brand
import kotlinx.coroutines.flow.collect
import app.network.ApiDbMapper
import app.network.StoreApi
import app.network.apiFlow as performGetOperation
import app.issue2.BrandHasItemsContinuation
import timber.log.Timber

class SyncFavoritesWorker(
    context: Context,
    params: WorkerParameters,
    val apiService: StoreApi,
    val dataService: DataRepository,
    val mapper: ApiDbMapper,
    val favoriteHelper: FavoriteHelper,
    val catalogSynchronizer: CatalogSynchronizer
) : CoroutineWorker(context, params) {

    @JvmField val magBookmarks = dataService.articleStore

    @JvmField val favoriteRepository = dataService.brandStore

    companion object {
        @JvmStatic
        fun isFavorite(worker : SyncFavoritesWorker, id : String, bookmarkState : Long) : Boolean? {
            return with(worker.favoriteHelper.bookmarkHelper){
                when(bookmarkState){
                    1L -> isBookmarkedRemote(id)
                    -1L -> isBookmarked(id)
                    else -> null
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        val resultSync = syncFavorites()

        return when (resultSync) {
            is Result.Retry -> Result.Retry()
            else -> {
                favoriteHelper.savedIssueIds.clear()
                favoriteHelper.favoriteIssueIds.clear()
                Result.Success()
            }
        }
    }

    suspend fun syncFavorites(): Result {
        favoriteRepository.database.analytics.getAll().executeAsList().forEach { article ->
            val articleId = "${article.idIssue}-${article.idArticle}"
            val favoriteState = article.favoriteState
            val isFavorite = isFavorite(this, articleId, favoriteState)

            SyncIssueFavoriteAction(this, article).let {
                // The action runs only on true, so a false or null result skips it.
                if (isFavorite == true) it()
            }
        }

        magBookmarks.database.repositories.observeFavorites().executeAsList().forEach { issue ->
            val articleId = issue.id
            val favoriteState = issue.favoriteState
            val isFavorite = isFavorite(this, articleId, favoriteState)

            SyncArticleFavoriteAction(this, issue).let {
                if (isFavorite == true) it()
            }
        }

        // The local pass always yields a success at this point
        val localResult: Result = Result.Success()
        if (localResult is Result.Retry) return Result.Retry()

        // Any exception thrown out of sync becomes a retry instead of a failure.
        return runCatching { sync() }.getOrDefault(Result.Retry())
    }

    suspend fun sync(): Result {
        var offset = 0
        val allSortedIssueIds: MutableList<String> = arrayListOf()
        val allIssue = mutableListOf<Brand>()

        // The loop stops on the first page whose size is not exactly 20, including a null or empty
        // page, so a last full page costs one more request that comes back empty.
        do {
            // Each call returns the page starting at offset; a null page is handled as an empty
            // one.
            val issueIds: List<String>? = @Suppress("UNCHECKED_CAST") (favoriteHelper.bookmarkHelper.getBookmarks(offset) as List<String>?)

            issueIds?.forEach { idIssue ->
                if(idIssue.contains("-")){
                    // The part after the hyphen is passed first and the part before it second;
                    // both are used as-is.
                    val idIssueRemote = idIssue.split("-")
                    val brand = Brand(idIssueRemote[1], idIssueRemote[0])
                    allIssue += brand

                    val issue = favoriteRepository.database.analytics.getByBrand(brand.issueId, brand.brandName).executeAsOneOrNull()
                    // Only pairs with no local row trigger a network load, but every pair is still
                    // collected for the final replacement.
                    if (issue == null){
                        loadAndSetFavForArticle(brand)
                    }
                } else {
                    allSortedIssueIds.add(idIssue)

                    if (magBookmarks.getItem(idIssue) == null) {
                        loadAndSetFavForIssue(idIssue)
                    }
                }
            }

            // Pages of 20, 20 and 5 ids move the offset to 20, 40 and then 45.
            offset += issueIds?.size ?: 0

        } while (issueIds?.size == 20)
        // Both replacements run after paging ends, so each receives the full list gathered across
        // all pages.
        magBookmarks.replaceFavorites(allSortedIssueIds)

        favoriteRepository.clearAndSetFavorites(allIssue)

        return Result.Success()
    }

    suspend fun loadAndSetFavForArticle(brand : IssueIdentity) {
        try {
            // collect drives the flow, so the catalog entry is handled before the table of
            // contents is requested.
            performGetOperation(
                onSuccess = { elisa: APIParutionCatalogElisa? ->
                    if (elisa != null) {
                        mapper.handleParutionCatalog(elisa)
                    }
                },
                call = { apiService.getCatalogParution(brand.issueId) }
            ).collect()

            val tocResponse = apiService.getTableOfContents(brand.issueId)

            // An unsuccessful response or a body of another type ends the load without saving a
            // favorite.
            if (!tocResponse.isSuccessful) return

            val toc = tocResponse.body() as? APIParutionElisaTOC ?: return
            mapper.handleParutionTOC(brand.issueId, toc)

            // Matches the identity's brandName against the first article id of each entry; if
            // nothing matches, the title falls back to an empty string.
            val article = toc.toc?.find {
                it.articles?.firstOrNull()?.articleId == brand.brandName
            }

            val apiMag = ApiMag(
                brand.issueId,
                brand.brandName ?: "",
                article?.title ?: "",
                true,
                0,
                true,
                System.currentTimeMillis()
            )

            favoriteRepository.accept(apiMag)
        } catch (t: Throwable) {
            Timber.e(t, "loadAndSetFavForArticle : %s", brand)
        }
    }

    suspend fun loadAndSetFavForIssue(issueId: String) {
        try {
            // The catalog sync runs first whenever the continuation returns anything but true,
            // including null.
            if(BrandHasItemsContinuation(dataService.issueStore, null).invokeSuspend(Unit) != true){
                catalogSynchronizer.sync()
            }
            performGetOperation(
                onSuccess = { elisa: APIParutionCatalogElisa? ->
                    if (elisa != null) {
                        mapper.handleParutionCatalog(elisa)
                    }
                },
                call = { apiService.getCatalogParution(issueId) }
            ).collect()
        } catch (t: Throwable) {
            Timber.e(t, "loadAndSetFavForIssue")
        }
    }
}
