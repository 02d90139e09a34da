package bliss.favorites

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.account.jobs.AccountHelper
import app.account.jobs.BookmarkHelper
import app.coroutine.AppDispatchers
import app.sync.SelectFavoritesToSync
import app.issue3.Identifiable
import app.remoteconfig.RemoteConfigHelper
import app.sync.DataRepository
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FavoriteHelper(
    private val appContext: Context,
    @JvmField val dataService: DataRepository,
    val bookmarkHelper: BookmarkHelper,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val accountHelper: AccountHelper,
    private val dispatchers: AppDispatchers
) {
    val savedIssueIds: MutableSet<String> = mutableSetOf()
    val favoriteIssueIds: MutableSet<String> = mutableSetOf()


    /**
     * Schedules a one-off favorites sync that runs once the network is connected
     *
     * @param applicationContext context
     */
    fun scheduleSyncWork(applicationContext: Context) {
        // Set the work constrains
        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()
        // Create the worker
        val synckWork = OneTimeWorkRequestBuilder<SyncFavoritesWorker>().apply {
            setConstraints(constraints)
        }.setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES).build()
        WorkManager
                .getInstance(applicationContext)
                .enqueue(listOf(synckWork))
    }

    suspend fun toggleIssueState(
        isFavorite: Boolean,
        issue: Identifiable
    ) : FavoriteState {
        // Remaining offline slots: configured maximum minus the favorites already stored
        val magazinesToAdd = (remoteConfigHelper.getBookmarksMaxOffline()?.magazines ?: 0) - withContext(dispatchers.io) { (dataService.articleStore.database.repositories.observeTimestamps().executeAsOne() as Number).toInt() }
        return tryToUpdateFavoriteState(
            isFavorite,
            magazinesToAdd,
            listOf(issue)
        ) {
            // The bookmark write runs on the IO dispatcher.
            withContext(dispatchers.io) {
                ToggleIssuesFavoriteContinuation(it, this@FavoriteHelper, issue, null).invokeSuspend(Unit)
            }
        }
    }

    suspend fun tryToUpdateFavoriteState(
        isFavorite: Boolean,
        position: Int,
        issues: List<Identifiable>,
        callback: suspend (Boolean) -> Unit,
    ): FavoriteState {
            return if (isFavorite) {
                // Offline limits apply only when logged out and both the magazine and article
                // limits are positive.
                if (!accountHelper.isLoggedIn() && (remoteConfigHelper.getBookmarksMaxOffline()?.let { (it.magazines ?: 0) > 0 && (it.articles ?: 0) > 0 } == true)) {
                    // The cache is filled only while empty, and blockingGet blocks the calling
                    // thread.
                    if (favoriteIssueIds.isEmpty()) {
                        favoriteIssueIds.addAll(
                            dataService.brandStore.database.repositories.observeFavorites().executeAsList().map(
                                SelectFavoritesToSync::id
                            )
                        )
                    }
                    // position is the number of remaining slots. When a slot is free, the issue is
                    // saved and one fewer is reported; otherwise nothing is saved.
                    if (position > 0) {
                        callback(true)
                        FavoriteState.Loaded(position - 1, issues)
                    } else {
                        FavoriteState.Bookmarks(issues)
                    }
                } else {
                    // Logged-in users, or users without offline limits, save directly and queue a
                    // sync.
                    callback(true)
                    scheduleSyncWork(appContext)
                    FavoriteState.Idle.INSTANCE
                }
            } else {
                // Removal always updates the bookmark locally, but only logged-in users trigger a
                // sync.
                callback(false)
                if (accountHelper.isLoggedIn()) {
                    scheduleSyncWork(appContext)
                }
                FavoriteState.Pending.INSTANCE
        }
    }
}
