/*
 * Hands the stored key to the creator and casts its result to whatever view model type is
 * requested.
 */
package app.brand.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BrandViewModelFactory(private val creator: BrandViewModel.Factory, private val key: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.create(key) as T
}
