/*
 * Starts the Google Play billing purchase flow for one SKU found by product and base plan, and
 * reports the outcome as a Result. The SKU is put in a one-element list and checked with type and
 * package-name rules for multiple SKUs. It is then copied into BillingFlowParams and launched
 * through the helper's billing client on the given activity. OK and ITEM_ALREADY_OWNED both give
 * success(true); any other response code gives a failure carrying the code and debug message.
 */
package app.billing2

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.telsanex.bliss.billing.InAppHelper
import v9.DefaultHolder
import v9.ParamDefaults
import yq.Logger

class LaunchBillingFlowTask(
    private val helper: InAppHelper,
    private val productId: String,
    private val basePlanId: String,
    private val activity: Activity
) {

    suspend operator fun invoke(): Result<Boolean> {
        // A missing SKU is reported as a failed Result, while the validation checks below throw,
        // so callers must handle both.
        val skuCase = helper.getSkuDetails(productId, basePlanId)
            ?: return Result.failure(IllegalArgumentException("product Id $productId not found "))

        val skuDetails: MutableList<SkuDetails?> = ArrayList<SkuDetails?>()
        skuDetails.add(skuCase)


        if (skuDetails.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        } else if (skuDetails.contains(null)) {
            throw IllegalArgumentException("SKU cannot be null.")
        } else if (skuDetails.size > 1) {
            val firstSkuType = skuDetails[0]!!.type
            for (i in skuDetails.indices) {
                val skuDetail: SkuDetails = skuDetails[i]!!
                // SKUs of type play_pass_subs are exempt: the type match is skipped when the first
                // or the current SKU has that type. For example, first subs and current inapp
                // throws, while first play_pass_subs and current inapp passes.
                if (!((firstSkuType == "play_pass_subs") || (skuDetail.type == "play_pass_subs")) && firstSkuType != skuDetail.type) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val firstSkuPackageName = skuDetails[0]!!.packageName
            for (i in skuDetails.indices) {
                val skuDetail: SkuDetails = skuDetails[i]!!
                // The same play_pass_subs exemption applies to the package-name match.
                if (!((firstSkuType == "play_pass_subs") || (skuDetail.type == "play_pass_subs")) && firstSkuPackageName != skuDetail.packageName) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }

        val paramsBuilder = BillingFlowParams()
        // True only when the first SKU has a non-empty package name.
        paramsBuilder.hasPackageName = !skuDetails[0]!!.packageName.isEmpty()
        // No old purchase or subscription update is referenced, so the flow is set up as a plain
        // purchase.
        paramsBuilder.subscriptionUpdateParams = null
        paramsBuilder.oldSkuPurchaseToken = null
        paramsBuilder.oldSkuPurchaseId = null
        paramsBuilder.replaceSkusProrationMode = 0
        paramsBuilder.skusDetails = ArrayList(skuDetails)
        paramsBuilder.vrPurchaseFlow = false
        // Static read whose value is not used further
        DefaultHolder.VALUE
        paramsBuilder.extraParams = ParamDefaults.EMPTY

        // Recorded before launching, so the product id stays in acknowledgedTokens even when the
        // launch returns an error code.
        helper.acknowledgedTokens.add(productId)
        val responseBillingResult = helper.billingClient.value.launchBillingFlow(activity, paramsBuilder)
        // The code reflects launching the flow only; the purchase result itself arrives through
        // the billing client's purchase listener.
        return when (responseBillingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                helper.acknowledgedTokens.add(productId)

                Logger.tag("InAppHelper")
                Logger.debug("response billing flow: ok")
                Result.success(true)
            }

            // An owned item counts as success, so the caller sees the same result as a fresh
            // purchase.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Logger.tag("InAppHelper")
                Logger.info("response billing flow: item already owned")
                Result.success(true)
            }

            else -> {
                Logger.tag("InAppHelper")
                Logger.error(
                    "response billing flow error: %s | %s",
                    responseBillingResult.responseCode,
                    responseBillingResult.debugMessage
                )
                // The message joins the numeric response code and the debug message, split across
                // two lines.
                Result.failure(IllegalStateException("code : ${responseBillingResult.responseCode},\nmessage = ${responseBillingResult.debugMessage}"))
            }
        }
    }
}
