/*
 * Adapts NewsListViewModel.NewsListViewModelFactory to ViewModelProvider.Factory with one category
 * and position bound.
 */
package app.newslist2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.data.model.news.Category

class SectionViewModelFactory(
    private val factory: NewsListViewModel.NewsListViewModelFactory,
    private val category: Category,
    private val position: Int
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. The unchecked cast only fails where the result is used.
        @Suppress("UNCHECKED_CAST")
        return factory.create(category, position) as T
    }
}
