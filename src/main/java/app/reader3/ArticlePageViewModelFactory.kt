/*
 * Adapts ArticlePageViewModel.Factory to ViewModelProvider.Factory, forwarding the stored article
 * id and url on each create call.
 */
package app.reader3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel

class ArticlePageViewModelFactory(
    private val companion: ArticlePageViewModel.Factory,
    private val articleId: String?,
    private val articleUrl: String?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the cast assumes the caller asked for this view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        companion.create(articleId, articleUrl) as T
}
