package tagnews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.data.model.news.Tag

/**
 * Builds the TagViewModel of one tag through the injected factory, for the tag news list
 * (NewsOfTagListFragment).
 */
class NewsOfTagViewModelFactory(
    private val factory: TagViewModel.TagViewModelFactory,
    private val tag: Tag
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: every request gets the tag's TagViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = factory.create(tag) as T
}
