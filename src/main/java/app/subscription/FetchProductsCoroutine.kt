package app.subscription

import com.telsanex.avengers.subscription.ui.SubscriptionsViewModel
import flow.FlowBuilders
import kotlinx.coroutines.flow.collectLatest
import resource.Resource

class FetchProductsCoroutine(private val viewModel: SubscriptionsViewModel) {
    suspend fun run() {
        FlowBuilders.build("fetch products", null,
            { viewModel.apiService.getProducts() },
            2)
            .collectLatest { productResult ->
                viewModel.productsLiveData.value =
                    if (productResult is Resource.Success) {
                        // Keeps only products with both a non-empty periodicity and
                        // pricePeriodicity; null data stays null.
                        Resource.Success(
                            productResult.data?.filter { product ->
                                !product.periodicity.isNullOrEmpty() &&
                                        !product.pricePeriodicity.isNullOrEmpty()
                            }
                        )
                    } else {
                        // Any result that is not a success is passed through unchanged.
                        productResult
                    }
            }
    }
}
