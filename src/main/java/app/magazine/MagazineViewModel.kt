package app.magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiDbMapper
import app.network.PrismaApi
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import converter.IssueDataConverter
import coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import database.MagazineRowMapper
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
import resource.networkBoundResource
import app.options.Option
import util.FlowUtils

class MagazineViewModel @AssistedInject constructor(@Assisted item: Identifiable,
													private val dataService: DataRepository,
													private val mapper: ApiDbMapper,
													private val apiService: PrismaApi,
													private val issueHelper: IssueHelper,
													val dispatchers: DispatcherProvider) : ViewModel() {

	private val apiModelSource = item
	/**
	 * Holds Option.None until the catalog request emits.
	 */
	private val issueState: MutableLiveData<Option<APIParutionCatalogElisa>> = MutableLiveData(Option.None)

	private var loadDbAndApiDataJob: Job? = null

	val issueStateLiveData: LiveData<Option<APIParutionCatalogElisa>> = issueState

	@AssistedFactory
	interface Factory {
		fun create(item: Identifiable): MagazineViewModel
	}


	val currentIssue = dataService.magazines.observeMagazine(item.id).onEach { update ->
		val magazine = update.magazine
		yq.a_2.a.a("onDbUpdate: $magazine")
		// loadDbAndApiDataJob is never cleared, so the table of contents is fetched at most once
		// per ViewModel, and only after the stored magazine is no longer Magazine.EMPTY.
		if (magazine != Magazine.EMPTY && loadDbAndApiDataJob == null) {
			loadDbAndApiDataJob = viewModelScope.launch(dispatchers.io) {
				fetchMagazine(apiModelSource.id)
			}
		}
	}.asLiveData()

	/**
	 * mapLatest drops a conversion still running when newer data arrives; after catch logs an
	 * error the flow completes and this LiveData stops updating.
	 */
	val currentIssueData = dataService.issues.observeIssueData(item.id)
		.mapLatest { IssueDataConverter.convert(it) }
		.catch { error -> yq.a_2.a.f(error, "load issue data") }
		.asLiveData()

	/**
	 * Magazines without a brand id emit nothing here.
	 */
	val latestIssuesBrand = dataService.magazines.let { magazines ->
		FlowUtils.unwrap(
			FlowUtils.toFlow(
				magazines.database.magazineDao().observeById(item.id, MagazineRowMapper(magazines))
			)
		)
	}
		// the brand id is needed to look up the brand's other issues
		.filter { it.id_brand != null }
		.flatMapLatest { magazine ->
			dataService.magazines.latestBrandIssues(magazine.id_brand!!, apiModelSource.id, 10)
		}
		.catch { error -> yq.a_2.a.f(error, "load latest issue brand") }
		.asLiveData()

	val currentIssuePages = dataService.issues.observePages(item.id)
		.mapLatest { issuePages -> issueHelper.pageTracker.currentPage(issuePages) }
		.catch { error -> yq.a_2.a.f(error, "load current issue page") }
		.asLiveData()

	init {
		viewModelScope.launch {
			val hasItem = withContext(dispatchers.io) {
				dataService.magazines.hasMagazine(apiModelSource.id)
			}
			// The catalog is requested only when the magazine is not stored yet; otherwise
			// issueState keeps Option.None.
			if (!hasItem) {
				val magazineId = apiModelSource.id
				networkBoundResource(
					saveCallResult = { catalog: APIParutionCatalogElisa? ->
						if (catalog != null) {
							mapper.saveCatalog(catalog)
						}
					},
					networkCall = { apiService.getCatalog(magazineId) }
				).collectLatest { issueState.value = it }
			}
		}
	}

	suspend fun fetchMagazine(magazineId: String) {
		// Any thrown error is logged and swallowed, and a non-successful response or null body
		// saves nothing, so no retry follows.
		try {

			apiService.getTableOfContents(magazineId).apply {
				if (isSuccessful) {
					body()?.run {
						mapper.saveToc(magazineId, this)
					}
				}
			}

		} catch (error: Throwable) {
			yq.a_2.a.f(error, "fetch Toc error")
		}

	}

}
