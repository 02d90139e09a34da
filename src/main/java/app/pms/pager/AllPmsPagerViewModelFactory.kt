/*
 * ViewModelProvider factory that always builds the view model through pagerFactory for its one
 * pmsId, whatever class is requested.
 */
package app.pms.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class AllPmsPagerViewModelFactory(
    private val pagerFactory: AllPmsPagerViewModel.Factory,
    private val pmsId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return pagerFactory.create(pmsId) as T
    }

    /**
     * The interface default forwards to create(modelClass), so this overload also ends in
     * pagerFactory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
