/*
 * Exposes one issue's article summaries, pages, thumbnails, access flag and rights state as
 * LiveData for a reader screen. Every stream comes from repository flows keyed by issue.id.
 * issueStateFlow feeds the summaries, and combined with pagesStateFlow it gives the current
 * article list. Construction launches setLastRead, loadData and loadIssue side by side in
 * viewModelScope. Clearing the view model cancels the helper job registered under the issue id.
 */
package app.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.bliss.network.model.APIParutionElisa
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logging.Logger
import mapping.toSummaries
import androidx.lifecycle.asLiveData
import app.issue3.Identifiable
import app.issue3.Page
import app.issue3.SummaryData
import app.network.ApiDbMapper
import app.network.StoreApi
import app.options.Option
import app.issue.ShareMagContentHelper
import app.sync.DataRepository
import app.text.TextFormatter

class ReaderViewModel(
  internal val issue: Identifiable,
  internal val dataService: DataRepository,
  internal val mapper: ApiDbMapper,
  internal val apiService: StoreApi,
  internal val issueHelper: IssueHelper,
  private val coverHelper: TextFormatter,
  internal val shareHelper: ShareMagContentHelper?,
): BaseViewModel() {

  /**
   * Keeps the ACPM tracking from launching more than once, even though the combine block runs
   * again on every upstream emission.
   */
  private var loadJob: Job? = null
  internal var fetchJob: Job? = null

  internal val articles = MutableLiveData(emptyList<SummaryData>())

  val articlesView = articles as LiveData<List<SummaryData>>

  internal val rightsResult = MutableLiveData<Option<APIParutionElisa>>(Option.Blank.INSTANCE as Option<APIParutionElisa>)

  val rightsView = rightsResult as LiveData<Option<APIParutionElisa>>

  /**
   * The init collector below subscribes for the whole life of viewModelScope, so WhileSubscribed
   * keeps this upstream active until the scope is cancelled.
   */
  internal val issueStateFlow = dataService.categoryStore.observeIssue(issue.id)
    .shareIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(),
    )

  private val issueInfo = dataService.categoryStore.observeIssuePages(issue.id).asLiveData()

  val isAccessible = dataService.articleStore.observeItem(issue.id).map {
    !it.hasRightProvider
  }.asLiveData()

  /**
   * Starts collecting as soon as the view model is built, before anything observes readerState or
   * currentArticles.
   */
  private val pagesStateFlow = dataService.articleStore.observeItem(issue.id)
    .shareIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
    )
  val readerState = pagesStateFlow.map {
    it.magazine
  }.asLiveData()

  init {
    // publish the summaries of the issue data
    viewModelScope.launch {
      issueStateFlow.map {
        it.toSummaries()
      }.collect {
        articles.value = it
      }
    }
  }

  val currentArticles = issueStateFlow
    .combine(pagesStateFlow) { issueData, issueWithRight ->
      val magazine = issueWithRight.magazine
      // The list stays empty unless the magazine has a table of contents and a right provider.
      if (!magazine.hasToc || !issueWithRight.hasRightProvider) return@combine emptyList()

      // download pages again if not fully downloaded and it should be
      if (magazine.wantedOffline && !issueData.loaded)  {
        issueHelper.downloadIssueAssetsIfNecessary(magazine)
      }

      // track acpm url
      issueData.urlACPM?.takeIf { it.isNotEmpty() }?.also { urlACPM ->
        if (loadJob == null) loadJob = viewModelScope.launch(launchContext) { trackAcpm(urlACPM) }
      }
      // Flattens the articles of every summary into one list; a null summary gives an empty list.
      issueData.summary?.flatMap {
        it.articles
      }?.toList() ?: emptyList()
    }.asLiveData()

  val pageItems: LiveData<List<Page>> = issueInfo.map { info ->
    val pages = ArrayList<Page>()
    // add cover
    pages.add(Page(0, issueHelper.getIssueFile(issue.id, 1), coverHelper.sanitize(issue.id)))
    // add reader items
    val spreadCount = info.size / 2 + info.size % 2
    repeat(spreadCount) { index ->
      val page = index + 1
      // Spread entries are numbered from 1 because index 0 is taken by the cover, and they carry
      // no text.
      pages.add(Page(index + 1, issueHelper.getIssueDir(issue.id, page), ""))
    }
    pages
  }

  /**
   * Indexes are zero-based, but the file number passed to the helper is one-based.
   */
  val articleItems: LiveData<List<Page>> = issueInfo.map { info ->
    info.mapIndexed { index, art ->
      Page(index, issueHelper.getIssueFile(issue.id, index + 1), art.url)
    }
  }

  val thumbItems: LiveData<List<Page>> = issueInfo.map { info ->
    info.mapIndexed { index, _ ->
      val storage = issueHelper.storageHelper
      val internalSeparator = File.separator
      val thumbsDir = storage.getIssueDir(issue.id) + internalSeparator + "thumbs"
      // Builds <issue dir>/thumbs/<pageFileName(n)>, with n the one-based page number.
      val thumbPath = thumbsDir + internalSeparator + storage.pageFileName(index + 1)
      Page(index, thumbPath, coverHelper.truncateText(issue.id, index + 1))
    }
  }

  init {
    // The open time is read here, before the coroutine starts, so setLastRead receives the moment
    // of construction.
    val openTime = System.currentTimeMillis()
    Logger.INSTANCE.log("issue set last read data")
    viewModelScope.launch {
      setLastRead(issue, openTime)
    }
    viewModelScope.launch {
      loadData()
    }
    viewModelScope.launch {
      loadIssue()
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Removes the job registered under this issue id from the helper's shared map and cancels it;
    // if none is registered, nothing is cancelled.
    issueHelper.jobs.remove(issue.id)?.cancel()
  }

  /**
   * ReaderViewModelFactory calls this with its stored issue.
   */
  interface ReaderViewModelAssistedFactory {
    fun create(issue: Identifiable): ReaderViewModel
  }
}
