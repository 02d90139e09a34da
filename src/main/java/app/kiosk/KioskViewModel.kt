/*
 * Exposes kiosk data to the UI as LiveData, built from one DataRepository: paged issues from a
 * mapped database query, the user's subscription state, and the latest non-empty article list
 * wrapped as a single titled group. A catalog sync starts once when the model is created.
 * Properties initialize in declaration order, so the sync launches after pagedIssues and userState
 * exist but before the article flow is built.
 */
package app.kiosk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import catalog.AvengerCatalogSync
import com.squareup.sqldelight.runtime.coroutines.asFlow as asQueryFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList as mapToRows
import app.issue3.TitleData
import sync.SyncTask as CatalogRepository
import app.issue2.TitleDataMapper as IssueRowMapper
import app.sync.DataRepository
import com.telsanex.bliss.account.UserHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class KioskViewModel(
    dataService: DataRepository,
    private val repository: AvengerCatalogSync,
    userHelper: UserHelper,
    userId: Int
) : ViewModel() {

    /**
     * Issues read from the local store; errors of the query are swallowed.
     */
    @JvmField val pagedIssues = dataService.issueStore.let { store ->
        store.database.push
            .queryMapped(IssueRowMapper(store, userId) as (String, String, String) -> TitleData)
            .asQueryFlow()
            .mapToRows()
            .catch { }
            .asLiveData()
    }

    @JvmField val userState = userHelper.hasSubscription().asLiveData()

    init {
        // The sync runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { (repository as CatalogRepository).sync() }
    }

    /**
     * Empty lists are dropped, so observers keep the last non-empty list, and receive nothing
     * until one arrives.
     */
    private val nonEmptyMags = dataService.articleStore.listItems(null, null, userId).filter {
        it.isNotEmpty()
    }

    /**
     * A list of 3 articles becomes a one-element list holding one TitleData, with a null first
     * argument and those 3 articles as its third.
     */
    val latestMags = nonEmptyMags.map {
        listOf(
            TitleData(
                null, "Les derniers mag", it
            )
        )
    }.asLiveData()

    /**
     * As a fun interface it can be supplied as a lambda; KioskViewModelFactory calls it with its
     * stored userId.
     */
    fun interface KioskViewModelCreator {
        fun create(userId: Int): KioskViewModel
    }
}
