package news.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates a [NewsDetailViewModel] for the given news through the view model's own
 * factory, so it can be used as a [ViewModelProvider.Factory].
 */
class NewsDetailViewModelFactory(
    private val factory: NewsDetailViewModel.NewsDetailViewModelFactory,
    private val newsId: String?,
    private val newsType: String?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: whatever class is requested, this returns the news detail view
        // model built for newsId and newsType.
        return factory.create(newsId, newsType) as T
    }
}
