/*
 * Looks up one in-app product's details and, only when they arrive, puts their price into the
 * dialog's purchase button text.
 */
package app.kiosk

import com.android.billingclient.api.SkuDetails
import com.telsanex.capital.R

suspend fun showSkuPrice(dialog: PurchaseMagazineDialog, skuId: String) {
    // Fetch the article's SkuDetails
    val skuDetails: SkuDetails? = dialog.injector.getInAppHelper().purchaseDetail(skuId).getOrNull()

    // Change the buy button's text
    if (skuDetails != null) {
        // A failed or empty lookup leaves the button's text as it was.
        dialog.binding.purchaseBtn.text =
            dialog.context.getString(
                R.string.buy_with_price,
                skuDetails.price
            )
    }
}
