/*
 * Presents one magazine issue, identified by the injected Identifiable, as LiveData built from
 * repository flows: the stored item, its issue data, other issues of the same brand, and the count
 * of loaded pages. At creation it checks whether the item is stored locally. If it is not, the
 * catalog is requested from the API, handed to the mapper, and each result is published through
 * issueState. When the observed item carries a real magazine, the table of contents is fetched
 * once in the background.
 */
package app.magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiDbMapper
import app.network.StoreApi
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import kotlinx.coroutines.flow.map
import app.coroutine.AppDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.issue3.Identifiable
import app.issue3.Magazine
import app.sync.DataRepository
import app.network.apiFlow
import app.options.Option

class MagazineViewModel @AssistedInject constructor(@Assisted item: Identifiable,
													private val dataService: DataRepository,
													private val mapper: ApiDbMapper,
													private val apiService: StoreApi,
													private val issueHelper: IssueHelper,
													val dispatchers: AppDispatchers) : ViewModel() {

	private val apiModelSource = item
	/**
	 * Starts as Absent and is overwritten by each emission of apiFlow in init, so observers see
	 * the request's progress and outcome.
	 */
	@JvmField internal val issueState: MutableLiveData<Option<APIParutionCatalogElisa>> = MutableLiveData(Option.Absent.INSTANCE as Option<APIParutionCatalogElisa>)

	/**
	 * Stays null until the first non-empty magazine update; once set, later updates never launch
	 * fetchMagazine again for this ViewModel.
	 */
	private var loadDbAndApiDataJob: Job? = null

	val issueStateLiveData: LiveData<Option<APIParutionCatalogElisa>> = issueState

	@AssistedFactory
	interface Factory {
		fun create(item: Identifiable): MagazineViewModel
	}


	val currentIssue = dataService.articleStore.observeItem(item.id).onEach { update ->
		val magazine = update.magazine
		Timber.d("onDbUpdate: $magazine")
		// Magazine.EMPTY marks an item that has no magazine data yet, so the table of contents is
		// not fetched for it.
		if (magazine != Magazine.EMPTY && loadDbAndApiDataJob == null) {
			loadDbAndApiDataJob = viewModelScope.launch(dispatchers.io) {
				fetchMagazine(apiModelSource.id)
			}
		}
	}.asLiveData()

	/**
	 * After catch logs an error the flow completes and this LiveData stops updating.
	 */
	val currentIssueData = dataService.categoryStore.observeIssue(item.id)
		.catch { error -> Timber.e(error, "load issue data") }
		.asLiveData()

	val latestIssuesBrand = dataService.articleStore.let { magazines ->
		(
			(
				magazines.observeItem(item.id).map { it.magazine }
			)
		)
	}
		// the brand id is needed to look up the brand's other issues
		.filter { it.brandId != null }
		.flatMapLatest { magazine ->
			dataService.articleStore.listItems(magazine.brandId!!, apiModelSource.id, 10)
		}
		.catch { error -> Timber.e(error, "load latest issue brand") }
		.asLiveData()

	val currentIssuePages = dataService.categoryStore.observeIssuePages(item.id)
		.mapLatest { issuePages -> issuePages.count { it.loaded } }
		.catch { error -> Timber.e(error, "load current issue page") }
		.asLiveData()

	init {
		viewModelScope.launch {
			val hasItem = withContext(dispatchers.io) {
				dataService.articleStore.isAvailable(apiModelSource.id)
			}
			if (!hasItem) {
				val magazineId = apiModelSource.id
				// Collection runs in viewModelScope, whose main dispatcher allows setting
				// issueState.value directly.
				apiFlow(
					onSuccess = { catalog: APIParutionCatalogElisa? ->
						if (catalog != null) {
							mapper.handleParutionCatalog(catalog)
						}
					},
					call = { apiService.getCatalogParution(magazineId) }
				).collectLatest { issueState.value = it }
			}
		}
	}

	/**
	 * Failures are logged and swallowed; an unsuccessful response or a null body leaves everything
	 * unchanged.
	 */
	suspend fun fetchMagazine(magazineId: String) {
		try {

			apiService.getTableOfContents(magazineId).apply {
				if (isSuccessful) {
					body()?.run {
						mapper.handleParutionTOC(magazineId, this)
					}
				}
			}

		} catch (error: Throwable) {
			Timber.e(error, "fetch Toc error")
		}

	}

}
