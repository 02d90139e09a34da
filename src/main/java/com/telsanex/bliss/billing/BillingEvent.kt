package com.telsanex.bliss.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * One billing event of InAppHelper.purchaseState: the product ids whose purchase was validated.
 */
typealias BillingEvent = List<String>

/** True when the Play Billing call answered OK. */
val BillingResult.isOk: Boolean
    get() = responseCode == BillingResponseCode.OK
