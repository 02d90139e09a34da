/*
 * Wraps another collector and passes through or drops each value, depending on its PurchaseResult
 * subtype.
 */
package app.kiosk

import app.issue.PurchaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [PurchaseResult.Purchased] events downstream.
 */
class MagEventFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-null value that is not a PurchaseResult throws ClassCastException here; a null
        // passes the cast, fails the check and is dropped.
        if ((value as PurchaseResult?) is PurchaseResult.Purchased) {
            downstream.emit(value)
        }
    }
}
