/*
 * Sealed so a when over a GPResult covers both outcomes, a finished flow and a failure, without an
 * else branch.
 */
package com.telsanex.bliss.billing

import com.android.billingclient.api.Purchase

/**
 * What the Play purchase listener reports: the purchases of a finished flow (null when the user
 * cancelled), or the error the flow ended with.
 */
sealed class GPResult {
    class Purchased(val purchases: List<Purchase>?) : GPResult()

    class Error(val error: Exception) : GPResult()
}
