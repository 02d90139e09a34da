/*
 * Loads one news detail in the view model scope and publishes each state of a flow into stateFlow.
 * The flow first emits Flagged, then Absent when offline, or otherwise the repository response
 * wrapped in Value on success and EnabledDefault on failure.
 */
package news.detail

import androidx.lifecycle.viewModelScope
import app.feed.remote.ContentResponse
import app.options.Option
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun NewsDetailViewModel.fetchNewsDetail(newsId: String?, newsType: String?) {
    viewModelScope.launch {
        flow<Option<*>> {
            emit(Option.Flagged.INSTANCE)

            // With no connection, no request is made and Absent is the last state.
            if (!networkInfo.isConnected) {
                emit(Option.Absent.INSTANCE)
                return@flow
            }

            val response = newsRepository.fetchNewsDetail(newsId, newsType)
            val result = if (response.isSuccess) {
                Option.Value(response)
            } else {
                Option.EnabledDefault()
            }

            emit(result)
        }.collect { option ->
            stateFlow.value = option

            // Once the detail is loaded, load the local data of its content
            if (option is Option.Value<*>) {
                val content = option.value as ContentResponse?
                val contentId = content?.contentId
                // A response without a content id still sets stateFlow but skips
                // loadLocalDataFromId.
                if (contentId != null) {
                    loadLocalDataFromId(contentId)
                }
            }
        }
    }
}
