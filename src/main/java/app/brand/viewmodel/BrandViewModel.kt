/*
 * Exposes a list of year strings for one brand as LiveData, and getItems returns the issues
 * LiveData itself, so observers see every value set on it.
 */
package app.brand.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.ItemSource
import app.network.ApiDbMapper
import app.network.StoreApi
import app.sync.DataRepository
import kotlinx.coroutines.launch

/**
 * The years in which one brand published issues, the tabs of the brand page (EvteRioFragment).
 * Stored years are shown first, then refreshed from the kiosk API (see loadData).
 */
class BrandViewModel(
    val brand: String,
    val dao: ApiDbMapper,
    val api: StoreApi,
    val repositories: DataRepository,
) : ViewModel(), ItemSource {

    /**
     * Starts with no value, so observers receive nothing until a list is set.
     */
    val issues = MutableLiveData<List<String>>()

    init {
        // Loading starts as soon as the view model is built and runs in viewModelScope, so it is
        // cancelled when the view model is cleared. The this passed is the coroutine scope of the
        // launch, not the view model.
        viewModelScope.launch { loadData(this) }
    }

    override fun getItems(): LiveData<List<String>> = issues

    /**
     * Builds the view model of one brand id.
     */
    fun interface Factory {
        fun create(id: String): BrandViewModel
    }
}
