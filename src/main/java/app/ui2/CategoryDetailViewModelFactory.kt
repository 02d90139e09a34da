/*
 * Adapts the assisted factory to ViewModelProvider: it ignores modelClass, always builds
 * CategoryDetailViewModel, and unchecked-casts it to the requested type.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.data.model.news.Category

class CategoryDetailViewModelFactory(
    private val factory: CategoryDetailViewModel.Factory,
    private val category: Category,
    private val pageSize: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = factory.create(category, pageSize) as T
}
