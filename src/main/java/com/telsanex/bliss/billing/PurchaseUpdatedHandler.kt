/*
 * Turns a billing purchase-update callback into app events: each purchase is emitted on its own on
 * the helper's purchase events, then any product id found in acknowledgedTokens is removed from
 * it, a subscription-creation task for it is launched in the process-wide lifecycle scope, and the
 * matched ids go out as one billing event. Purchases are synced last. handle suspends on these
 * emits, so it must run in a coroutine.
 */
package com.telsanex.bliss.billing

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing2.CreateSubscriptionTask
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import timber.log.Timber

internal class PurchaseUpdatedHandler(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val helper: InAppHelper,
) {

    suspend fun handle() {
        // Timber applies this tag only to the very next log call, so it must stay right before it.
        Timber.tag("InAppHelper")
        Timber.d("run purchase updated: %s %s", billingResult, purchases)

        purchases!!.forEach { purchase ->
            helper.purchaseEvents.emit(GPResult.Purchased(listOf(purchase)))
        }

        if (helper.acknowledgedTokens.isNotEmpty()) {
            val purchaseSkus = mutableListOf<String>()
            purchases.filterNotNull().forEach { purchase ->
                purchase.products.forEach { sku ->
                    if (helper.acknowledgedTokens.contains(sku)) {
                        purchaseSkus += sku
                        // Removing the id means a later update for the same product starts no
                        // second subscription task.
                        helper.acknowledgedTokens.remove(sku)

                        val purchaseToken = purchase.purchaseToken
                        // Runs outside of the handler's scope, tied to the whole process lifecycle
                        ProcessLifecycleOwner.get().lifecycleScope.launch(
                            block = { CreateSubscriptionTask(helper, purchaseToken, sku)(this) }
                        )
                    }
                }
            }
            if (purchaseSkus.isNotEmpty()) {
                helper.billingEvents.emit(purchaseSkus)
            }
        }

        helper.syncPurchases()
    }
}
