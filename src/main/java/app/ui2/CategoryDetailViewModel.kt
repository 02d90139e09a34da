/*
 * Supplies the category page's data and its loading state. Its three feeds come from
 * BookmarkRepository: header news (home only), the first page, and the following pages, both pages
 * sized by pageSize. It is created through an assisted factory that takes the category and page
 * size, and starts a refresh in init. A refresh passes through Flagged, stops at Absent when
 * offline, and otherwise fetches and emits the result into contentState.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.coroutine.NetworkStateChecker
import app.options.Option
import repository.BookmarkRepository

class CategoryDetailViewModel @AssistedInject constructor(
    private val dataSource: BookmarkRepository,
    @Assisted val category: Category,
    @Assisted private val pageSize: Int,
    private val networkInfo: NetworkStateChecker
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(category: Category, pageSize: Int): CategoryDetailViewModel
    }

    /**
     * Blank until the first refresh emits.
     */
    private val contentState = MutableStateFlow<Option<*>>(Option.Blank.INSTANCE)
    val stateLiveData = contentState.asLiveData()

    val isHome = category.isHome

    /**
     * Non-home categories get a single empty list, so the header adapter shows nothing.
     */
    val headerLiveData = (if (isHome) dataSource.observeCategoryNews(category) else flowOf(emptyList<NewsItem>())).asLiveData()

    val newsItemsLiveData = dataSource.observeCategoryNewsPage(category, pageSize).asLiveData()

    val pagesLiveData = dataSource.observeCategoryNewsAt(category, pageSize).asLiveData()

    private var refreshJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        // A refresh still running is left alone, so repeated calls never start overlapping
        // fetches.
        if (refreshJob?.isCompleted == false) return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            flow<Option<*>> {
                // refresh the live data to show the placeholders
                emit(Option.Flagged.INSTANCE)
                // if there is no Internet connexion, we report an error
                if (!networkInfo.isConnected()) {
                    emit(Option.Absent.INSTANCE)
                    return@flow
                }

                // The fetch returns a result object; on success that whole result is wrapped in
                // Option.Value.
                val refreshed = dataSource.fetchHomeOfCategory(category, pageSize)

                // A failed fetch ends in the error state.
                emit(
                    if (refreshed.isSuccess) Option.Value(refreshed)
                    else Option.EnabledDefault()
                )
            }.collectLatest {
                // update the state with the new result
                contentState.value = it
            }
        }
    }
}
