/*
 * Backs the news detail screen. It joins the stored news item for an id with the HTML template
 * into state and decides at creation whether to fetch the detail remotely. Both ids come from the
 * assisted factory, and newsId is replaced whenever loadLocalDataFromId is called. stateFlow and
 * stateLiveData carry a separate Option value that starts as Blank.
 */
package news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.NetworkStateChecker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.options.Option
import repository.BookmarkRepository
import timber.log.Timber

class NewsDetailViewModel @AssistedInject constructor(
    internal val newsRepository: BookmarkRepository,
    private val htmlTemplateProvider: HtmlTemplateProvider,
    internal val networkInfo: NetworkStateChecker,
    @Assisted("newsId") private var newsId: String?,
    @Assisted("extraId") private val extraId: String?
) : ViewModel() {

    @AssistedFactory
    interface NewsDetailViewModelFactory {
        fun create(@Assisted("newsId") newsId: String?, @Assisted("extraId") extraId: String?): NewsDetailViewModel
    }

    /**
     * This holds the active observation, so switching ids replaces the collector instead of adding
     * one.
     */
    private var loadJob: Job? = null
    val stateFlow = MutableStateFlow<Option<*>>(Option.Blank.INSTANCE)
    val stateLiveData = stateFlow.asLiveData()
    private val mutableState = MutableLiveData<NewsDetailContent>()
    val state: LiveData<NewsDetailContent> = mutableState

    init {
        // Local content starts loading before the fetch decision, so stored data can show first.
        newsId?.also(::loadLocalDataFromId)

        viewModelScope.launch {
            // When newsId is set, the repository decides and the result is logged. Without a
            // newsId, a fetch happens only when extraId is present: null newsId with extraId "x"
            // gives true.
            val shouldFetchData = newsId?.let {
                newsRepository.shouldFetchNews(it)
            }.also {
                Timber.d("shouldFetchData: $it")
            } ?: (extraId != null)
            if (shouldFetchData) {
                fetchNewsDetail(newsId, extraId)
            }
        }
    }

    fun loadLocalDataFromId(newsId: String) {
        this.newsId = newsId
        // Cancelling first keeps an old id's flow from overwriting state after the switch.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The template flow always has a value, so content emits when the repository first
            // emits and again when the template loads.
            combine(
                newsRepository.observeNewsById(newsId),
                htmlTemplateProvider.templateFlow,
            ) { item, html ->
                NewsDetailContent(html, item)
            }.collectLatest {
                mutableState.value = it
            }
        }
    }
}
