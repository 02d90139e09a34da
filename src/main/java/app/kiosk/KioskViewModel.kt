package app.kiosk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import catalog.AvengerCatalogSync
import app.db.asQueryFlow
import app.db.mapToRows
import app.issue3.TitleData
import app.repository.CatalogRepository
import app.store.IssueRowMapper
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
    val pagedIssues = dataService.issueStore.let { store ->
        store.database.issueQueries
            .selectIssues(IssueRowMapper(store, userId))
            .asQueryFlow()
            .mapToRows()
            .catch { }
            .asLiveData()
    }

    val userState = userHelper.subscriptionFlow().asLiveData()

    init {
        // Runs in viewModelScope, so the sync is cancelled when the ViewModel is cleared.
        // repository must be a CatalogRepository or the cast throws.
        viewModelScope.launch { (repository as CatalogRepository).sync() }
    }

    /**
     * Empty lists are dropped, so latestMags keeps its last non-empty value rather than clearing.
     */
    private val nonEmptyMags = dataService.issueRepository.getArticleToSyncById(null, null, userId).filter {
        it.isNotEmpty()
    }

    /**
     * Always one TitleData, with a null first argument, holding the whole list.
     */
    val latestMags = nonEmptyMags.map {
        listOf(
            TitleData(
                null, "Les derniers mag", it
            )
        )
    }.asLiveData()

    /**
     * Only userId is given at creation time; the creator supplies the other dependencies.
     */
    fun interface KioskViewModelCreator {
        fun create(userId: Int): KioskViewModel
    }
}
