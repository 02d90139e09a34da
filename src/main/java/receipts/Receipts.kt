package receipts

import com.android.billingclient.api.Purchase
import com.telsanex.bliss.network.model.body.APIReceipt

/**
 * The Play purchase as a receipt for the kiosk rights API: its token, product (the first of the
 * purchase), time, developer payload, order id (gid) and package name.
 */
fun Purchase.toApiReceipt(): APIReceipt = APIReceipt(
    purchaseToken,
    products.firstOrNull(),
    purchaseTime,
    developerPayload,
    orderId,
    packageName,
)
