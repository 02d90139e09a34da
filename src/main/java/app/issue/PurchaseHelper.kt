/*
 * Tracks in-app magazine purchases and subscriptions from the moment the store flow is launched
 * until billing reports them as validated. purchase and subscribe launch the store flow and, on
 * success, record a pending entry in an in-memory list; on failure they emit Idle on the matching
 * flow. A collector started in init matches each validated product id against both lists, removes
 * one matching entry, emits Purchased on validatedPurchases or validatedSubscriptions and reports
 * analytics. A validated id that was never recorded by purchase or subscribe produces no Purchased
 * result.
 */
package app.issue

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.issue3.Magazine
import app.tracking.AdjustTracker
import app.tracking.BatchAttributeTracker
import com.telsanex.bliss.billing.InAppHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseHelper(
    private val crmKioskTracker: BatchAttributeTracker,
    private val trackingHelper: AnalyticsTracker,
    private val inAppHelper: InAppHelper
) {

    /**
     * With no replay or extra buffer, a result emitted while nobody collects is dropped, not kept
     * for later collectors.
     */
    private val purchaseChannel = MutableSharedFlow<PurchaseResult>()
    private val subscriptionChannel = MutableSharedFlow<PurchaseResult>()
    val validatedPurchases: SharedFlow<PurchaseResult> = purchaseChannel.asSharedFlow()
    val validatedSubscriptions: SharedFlow<PurchaseResult> = subscriptionChannel.asSharedFlow()

    /**
     * Pending magazines awaiting validation; the same magazine can be added twice, and each
     * validated id removes only one entry.
     */
    private val magazinePurchases = ArrayList<Magazine>()
    /**
     * Matched on productId alone; planId is only passed on to tracking.
     */
    private val subscriptionPurchases = ArrayList<PurchaseItem>()

    class PurchaseItem(val productId: String, val planId: String?)

    init {
        // Collectors run in the process-wide lifecycle scope, so every instance starts its own
        // pair that outlives any screen.
        ProcessLifecycleOwner.get().lifecycleScope.launch {

            launch {
                inAppHelper.subscriptionsFlow.collect {
                    // An empty subscription list gives setPremium(false); any entry gives true.
                    crmKioskTracker.setPremium(it.isNotEmpty())
                }
            }

            launch {
                inAppHelper.purchaseState.collect { products ->
                    Timber.i("received valided purchase with: products = $products")
                    // Counted once per validation batch, even when no pending entry matches.
                    // The tracker keeps its Adjust event tokens unnamed (keyOne..keyEight); keyTwo to keySix
                    // stand for the five purchase events here in the order they are used.
                    AdjustTracker.trackAdjustEvent(crmKioskTracker.keyTwo)
                    // Both lists are checked for each id, so one id could confirm a magazine and a
                    // subscription at once.
                    products.forEach { productId ->

                        magazinePurchases.firstOrNull { it.storeProductId == productId }?.let {
                            // Removing before emitting means a repeated validation of the same id
                            // emits again only if another purchase was queued.
                            magazinePurchases.remove(it)
                            // send to the channels confirmation of the purchase
                            purchaseChannel.emit(PurchaseResult.Purchased(productId))
                            AdjustTracker.trackAdjustEvent(crmKioskTracker.keyThree)
                            crmKioskTracker.trackEventWithInfo("validate_mag_purchase", it)
                            trackingHelper.trackEvent(
                                "magazine", "buy_success", "${it.title}-${it.number}"
                            )
                        }

                        subscriptionPurchases.firstOrNull { it.productId == productId }?.let {
                            subscriptionPurchases.remove(it)
                            // send to the channels confirmation of the purchase
                            subscriptionChannel.emit(PurchaseResult.Purchased(productId))
                            trackingHelper.trackEvent("purchase", "subscribe", "confirmed")
                            AdjustTracker.trackAdjustEvent(crmKioskTracker.keyFour)
                            crmKioskTracker.trackEventWithSuffix(
                                "validate_subscription", it.productId, it.planId
                            )
                        }
                    }
                }
            }
        }
    }

    suspend fun purchase(magazine: Magazine, activity: FragmentActivity) {
        // A magazine without a store id returns silently, with no Idle emitted.
        val productId = magazine.storeProductId ?: return
        // Success only queues the magazine; Purchased is emitted later by the init collector.
        val actionResult = inAppHelper.launchBuyProduct(activity, productId)
        if (actionResult.isSuccess) {
            AdjustTracker.trackAdjustEvent(crmKioskTracker.keyFive)
            magazinePurchases.add(magazine)
        } else {
            // Listeners of validatedPurchases get Idle for an attempt that did not succeed.
            purchaseChannel.emit(PurchaseResult.Idle.INSTANCE)
        }
    }

    suspend fun subscribe(activity: FragmentActivity, productId: String, offerId: String?, planId: String?) {
        val actionResult = inAppHelper.launchBuySubscription(activity, productId)
        if (actionResult.isSuccess) {
            // For example, offerId "promo" gives "start-promo", while null or "" gives "start".
            val label = if (!offerId.isNullOrEmpty()) "start-${offerId}" else "start"
            trackingHelper.trackEvent("purchase", "subscribe", label)

            // The offer id is not stored; only productId is matched on validation.
            subscriptionPurchases.add(PurchaseItem(productId, planId))
            AdjustTracker.trackAdjustEvent(crmKioskTracker.keySix)
            crmKioskTracker.trackEventWithSuffix("select_subscription", productId, planId)
        } else {
            subscriptionChannel.emit(PurchaseResult.Idle.INSTANCE)
        }
    }
}
