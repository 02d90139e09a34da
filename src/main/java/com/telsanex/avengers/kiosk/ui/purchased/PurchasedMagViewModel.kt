/*
 * Turns the flow of in-app purchases into LiveData of matching store products, queried from the
 * article store.
 */
package com.telsanex.avengers.kiosk.ui.purchased

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.bliss.helpers.IssueHelper
import kotlinx.coroutines.flow.map
import app.sync.DataRepository
import app.issue2.getStoreProducts

class PurchasedMagViewModel(
    inAppHelper: InAppHelper,
    private val blissDB: DataRepository,
    @JvmField val downloadManager: IssueHelper
) : ViewModel() {
    /**
     * Each emission flattens all purchases' product ids, so purchases [a,b] and [c] query [a,b,c].
     */
    @JvmField val purchasedMags = inAppHelper.purchasesFlow.map {
        blissDB.articleStore.getStoreProducts(it.flatMap { purchase -> purchase.products })
    }.asLiveData()
}
