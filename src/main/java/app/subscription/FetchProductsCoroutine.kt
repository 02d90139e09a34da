/*
 * Loads products through apiFlow and writes each result into the view model's products, keeping
 * only products whose periodicity fields are both set.
 */
package app.subscription

import com.telsanex.avengers.subscription.ui.SubscriptionsViewModel
import app.network.apiFlow
import kotlinx.coroutines.flow.collectLatest
import app.options.Option

class FetchProductsCoroutine(private val viewModel: SubscriptionsViewModel) {
    suspend fun run() {
        apiFlow(
            call = { viewModel.apiService.getProducts() }
            )
            .collectLatest { productResult ->
                viewModel.products.value =
                    if (productResult is Option.Value) {
                        // Drops products whose periodicity or pricePeriodicity is null or empty; a
                        // null list stays null.
                        Option.Value(
                            productResult.value?.filter { product ->
                                !product.periodicity.isNullOrEmpty() &&
                                        !product.pricePeriodicity.isNullOrEmpty()
                            }
                        )
                    } else {
                        // Any non-Value result is passed through unchanged.
                        productResult
                    }
            }
    }
}
