package com.telsanex.avengers.kiosk.ui.purchased

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.bliss.helpers.IssueHelper
import kotlinx.coroutines.flow.map
import app.sync.DataRepository

class PurchasedMagViewModel(
    inAppHelper: InAppHelper,
    private val blissDB: DataRepository,
    private val issueHelper: IssueHelper
) : ViewModel() {
    /**
     * Each purchases emission triggers one lookup over b() of all purchases, flattened; collected
     * only while observed.
     */
    val purchasedMags = inAppHelper.purchasesFlow.map {
        blissDB.products.getStoreProducts(it.flatMap { purchase -> purchase.b() })
    }.asLiveData()
}
