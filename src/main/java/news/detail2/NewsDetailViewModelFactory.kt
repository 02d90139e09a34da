/*
 * Gives a ViewModelProvider a NewsDetailPagingViewModel built from fixed tag, category, pin and
 * page-size arguments.
 */
package news.detail2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.Tag

class NewsDetailViewModelFactory(
    private val factory: NewsDetailPagingViewModel.Factory,
    private val tag: Tag?,
    private val category: Category?,
    private val pinned: Boolean,
    private val pageSize: Int
) : ViewModelProvider.Factory {
    /**
     * The requested class is not consulted, and whatever factory.create returns is cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(tag, category, pinned, pageSize) as T
    }
}
