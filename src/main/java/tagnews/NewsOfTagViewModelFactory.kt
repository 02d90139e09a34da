package tagnews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.data.model.news.Tag

/**
 * Builds the [TagViewModel] of one tag through the injected factory, so it can serve as the
 * fragment's [ViewModelProvider.Factory].
 */
class NewsOfTagViewModelFactory(
    private val factory: TagViewModel.TagViewModelFactory,
    private val tag: Tag
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(tag) as T
}
