/*
 * Fetches the magazine flow for a product and base plan from the helper's repository and collects
 * it to completion.
 */
package app.billing2

import kotlinx.coroutines.flow.collect
import com.telsanex.bliss.billing.InAppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CreateSubscriptionTask(
    private val helper: InAppHelper,
    private val productId: String,
    private val basePlanId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Collecting without an action suspends until the flow completes, discarding emitted
        // values.
        val flow = helper.repository.fetchMagazine(productId, basePlanId)
        (flow as Flow<*>).collect()
    }

}
