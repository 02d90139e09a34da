package app.magazine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.issue3.Identifiable

/**
 * Creates a [MagazineViewModel] for the given source through the injected factory.
 */
class MagazineViewModelFactory(
    private val factory: MagazineViewModel.Factory,
    private val source: Identifiable
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so a mismatched type fails only where the caller uses the result.
        return factory.create(source) as T
    }
}
