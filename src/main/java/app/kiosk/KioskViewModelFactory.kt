/*
 * Adapts a KioskViewModelCreator to ViewModelProvider.Factory, always building the model for the
 * userId given at construction.
 */
package app.kiosk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KioskViewModelFactory(
    private val injectCreator: KioskViewModel.KioskViewModelCreator,
    private val userId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the cast to T is unchecked because of erasure, so a wrong
        // requested type fails only where the caller uses the result.
        return injectCreator.create(userId) as T
    }
}
