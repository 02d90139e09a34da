/*
 * Lets a ViewModelProvider build the issues view model of one brand and year, with the id, date
 * and name fixed at construction.
 */
package app.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the view model of one brand's issues for one year (AllBrandFragment), through the
 * injected DateViewModel.Factory.
 */
class DateViewModelFactory(
    private val factory: DateViewModel.Factory,
    private val id: String,
    private val date: String,
    private val name: String
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; any requested type gets the issues of id and date through an
     * unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call passes the same three captured values, in the order id, date, name.
        @Suppress("UNCHECKED_CAST")
        return factory.create(id, date, name) as T
    }
}
