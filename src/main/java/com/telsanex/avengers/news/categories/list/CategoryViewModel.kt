/*
 * Exposes the repository's category stream as LiveData and, once per view model, runs a category
 * sync whose progress is published through uiState. The states run Flagged, then Absent when
 * offline, otherwise Value with the result on success or EnabledDefault on failure.
 */
package com.telsanex.avengers.news.categories.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.coroutine.NetworkStateChecker
import app.options.Option
import app.feed.remote.BaseResponse
import repository.BookmarkRepository

class CategoryViewModel(
    private val datasource: BookmarkRepository,
    private val networkInfo: NetworkStateChecker
) : ViewModel() {

    /**
     * The pager reads this stream, not the sync result.
     */
    val categories = datasource.observeCategories().asLiveData()

    /**
     * Starts as Blank before the init coroutine emits anything.
     */
    val uiState = MutableLiveData<Option<*>>(Option.Blank.INSTANCE)

    // region Api methods

    init {
        // Runs once, when the view model is created, and is cancelled with viewModelScope when the
        // view model is cleared.
        viewModelScope.launch {
            flow {
                emit(Option.Flagged.INSTANCE)

                if(!networkInfo.isConnected()){
                    emit(Option.Absent.INSTANCE)
                    // Returning here skips the sync, leaving Absent as the final state.
                    return@flow
                }

                val result = datasource.syncCategories()
                if(result.isSuccess)
                    emit(Option.Value(result))
                else {
                    // Error details are read but not used
                    result.exception
                    result.errorMessage
                    emit(Option.EnabledDefault())
                }
            }.collect {
                // viewModelScope runs on the main thread, so the value can be set directly here
                // instead of being posted.
                uiState.value = it
            }
        }
    }
    //endregion

}
