package app.billing2

import app.utils.collectFlow
import com.telsanex.bliss.billing.InAppHelper
import mp.CoroutineScope

class CreateSubscriptionTask(
    private val helper: InAppHelper,
    private val productId: String,
    private val basePlanId: String
) {

    /**
     * Suspends until collectFlow returns, so the task finishes only after the fetched flow is
     * handled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        val flow = helper.repository.fetchMagazine(productId, basePlanId)
        flow.collectFlow()
    }

}
