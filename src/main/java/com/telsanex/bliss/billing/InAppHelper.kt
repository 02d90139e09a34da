/*
 * Wraps the Play Billing client for one-time products and subscriptions: it connects on demand,
 * looks up product details, starts purchase flows and keeps the current purchases in two state
 * flows. The launch and detail calls go through runIfConnected, which builds the client lazily and
 * waits for its setup before running the work. queryInApp and querySubscriptions use the client
 * directly. While the process is resumed, syncPurchases refreshes both lists and acknowledges
 * subscriptions. Outcomes of launched flows arrive later through the client's listener, which
 * passes successes to PurchaseUpdatedHandler and emits cancel or error results on purchaseEvents.
 */
package com.telsanex.bliss.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import billing.BillingHelper
import coroutines.ApplicationScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.network2.ApiRepository
import timber.log.Timber

@Singleton
class InAppHelper @Inject constructor (
    @ApplicationContext private val context : Context?,
    private val scope: ApplicationScope,
    config: BillingHelper,
    internal val repository: ApiRepository
) : DefaultLifecycleObserver {

    /**
     * Queries details for a single SKU and returns the entry whose sku matches exactly. It returns
     * null when the query is not OK or the list holds no match, and it throws when skuType is
     * null.
     */
    private suspend fun getSkuDetails(sku: String, skuType: String?): SkuDetails? {
        val result = billingClient.value.querySkuDetails(SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).let {
            it.setType(skuType ?: throw IllegalArgumentException("SKU type must be set")).build()
        })
        if (!result.billingResult.isOk) {
            return null
        }
        return result.skuDetailsList?.firstOrNull {
            it.sku == sku
        }
    }

    /**
     * Written only by the connection listener in runIfConnected. It becomes false again on a
     * service disconnect, so the next runIfConnected call starts a new connection.
     */
    var connected = false

    /**
     * Built on the first .value access, so no client exists until a billing call needs one. The
     * purchase listener runs every update in scope. An OK response with a null purchase list falls
     * through to the error branch, and a user cancel is reported as Purchased(null), not as an
     * error.
     */
    private var billingClient = lazy {
        BillingClient.newBuilder(context ?: throw IllegalArgumentException("Please provide a valid Context.")).enablePendingPurchases().setListener { billingResult, purchases ->
            scope.launch {
                if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                    PurchaseUpdatedHandler(billingResult, purchases, this@InAppHelper).handle()
                } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                    purchaseEvents.emit(GPResult.Purchased(null))
                } else {
                    purchaseEvents.emit(GPResult.Error(Exception(billingResult.debugMessage)))
                }
            }
        }.build()
    }


    /**
     * Success(true) only means the billing UI was launched; the purchase outcome comes later
     * through the client listener. Success(false) means no details were found for the product.
     */
    private suspend fun launchBillingFlow(activity: Activity, productId: String, productType: String): Result<Boolean> {
        return runIfConnected {
            val skuDetails = getSkuDetails(productId, productType)
                ?: return@runIfConnected Result.success(false)
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // The product launched: the purchase listener validates a purchase of it (PurchaseUpdatedHandler)
            acknowledgedTokens.add(productId)
            Result.success(billingClient.value.launchBillingFlow(activity, flowParams).isOk)
        }
    }

    /**
     * Nests runIfConnected with the call inside launchBillingFlow; once connected, the inner check
     * passes straight through.
     */
    suspend fun launchBuyProduct(activity: Activity, productId: String): Result<Boolean> =
        runIfConnected{
            launchBillingFlow(activity, productId,BillingClient.SkuType.INAPP)
        }


    suspend fun launchBuySubscription(activity: Activity, productId: String): Result<Boolean> =
        runIfConnected{
            launchBillingFlow(activity, productId, BillingClient.SkuType.SUBS)
        }

    /**
     * Always queries as INAPP, so a subscription id yields whatever the INAPP query returns for
     * it. A non-OK response becomes a failure carrying the response code and debug message.
     */
    suspend fun purchaseDetail(productId: String): Result<SkuDetails?> {
        return runIfConnected {
            val skuDetailsResult = withContext(scope.coroutineContext) {
                billingClient.value.querySkuDetails(
                    SkuDetailsParams.newBuilder()
                        .setSkusList(listOf(productId))
                        .setType(BillingClient.SkuType.INAPP)
                        .build())
            }
            if (skuDetailsResult.billingResult.isOk) {
                Result.success(skuDetailsResult.skuDetailsList?.first())
            } else {
                Result.failure(RuntimeException("code : ${skuDetailsResult.billingResult.responseCode} | ${skuDetailsResult.billingResult.debugMessage}"))
            }
        }
    }

    /**
     * Keeps only PURCHASED entries, so pending purchases are left out. A non-OK response gives an
     * empty list instead of an error.
     */
    suspend fun queryInApp(): List<Purchase> {
        val inApp = billingClient.value.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        Timber.tag(InAppHelper::class.java.simpleName)
            .i("inapp purchase : response code : %s | nb purchases %s | %s",
                inApp.billingResult.responseCode, inApp.purchasesList.size, inApp.billingResult.debugMessage
            )
        return if(inApp.billingResult.isOk){
            inApp.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }else{
            emptyList()
        }
    }

    suspend fun querySubscriptions(): List<Purchase> {
        val subscriptions = billingClient.value.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        Timber.tag(InAppHelper::class.java.simpleName)
            .i("inapp subscriptions : response code : %s | nb subs %s | %s",
                subscriptions.billingResult.responseCode,
                subscriptions.purchasesList.size,
                subscriptions.billingResult.debugMessage
            )
        if (!subscriptions.billingResult.isOk) {
            Timber.tag(InAppHelper::class.java.simpleName).d("subscriptions purchase : response code : %s | %s",
                subscriptions.billingResult.responseCode,
                subscriptions.billingResult.debugMessage
            )
            return emptyList()
        }
        // Unacknowledged subscriptions are acknowledged one after another. The returned Purchase
        // objects still report the acknowledgement state they had when queried.
        val purchases = subscriptions.purchasesList.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        purchases.filter { !it.isAcknowledged }.forEach {
            markIsAcknowledgedPurchase(it)
        }
        return purchases
    }

    private suspend fun markIsAcknowledgedPurchase(purchase: Purchase) {
        Timber.tag(InAppHelper::class.java.simpleName)
            .d("markIsAcknowledgedPurchase purchase,isAcknowledged:%s", purchase.isAcknowledged)
        // Checked again here so the method is harmless when called with a pending or already
        // acknowledged purchase.
        if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val purchaseToken = purchase.purchaseToken
            billingClient.value.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}


    /**
     * first() on the combined flow takes the current snapshot of both state flows without waiting,
     * with in-app purchases ahead of subscriptions. It matches any purchase whose sku list
     * contains productId and returns null when none does.
     */
    suspend fun receipt(productId: String): Purchase? {
        val purchases = combine(inAppPurchases, subscriptionPurchases) { inApp, subscriptions ->
            inApp + subscriptions
        }.first()
        return purchases.firstOrNull { purchase ->
            purchase.skus.contains(productId)
        }
    }

   // Refreshes both purchase flows and returns subscriptions followed by in-app purchases.
   suspend fun syncPurchases():List<Purchase>{
       val combined = mutableListOf<Purchase>()
       // Subscriptions are queried first, so any that need it are acknowledged before either flow
       // is updated.
       subscriptionPurchases.emit(querySubscriptions().also { combined.addAll(it) })
       inAppPurchases.emit(queryInApp().also { combined.addAll(it) })
       return combined
   }

    private val inAppPurchases = MutableStateFlow<List<Purchase>>(emptyList())

    private val subscriptionPurchases = MutableStateFlow<List<Purchase>>(
        emptyList())

    /**
     * Read-only view of the in-app list only; subscriptions are exposed separately through
     * subscriptionsFlow.
     */
    val purchasesFlow: StateFlow<List<Purchase>> = inAppPurchases

    /**
     * No replay or buffer, so an emit with no active collector is dropped, and with collectors it
     * suspends until each has received the value.
     */
    internal val purchaseEvents = MutableSharedFlow<GPResult?>()

    val subscriptionsFlow: StateFlow<List<Purchase>> = subscriptionPurchases

    /**
     * Holds product ids added by launchBillingFlow; launching the same product twice leaves one
     * entry.
     */
    internal val acknowledgedTokens = HashSet<String>()

    internal val billingEvents = MutableSharedFlow<BillingEvent>()

    /**
     * Read-only view of billingEvents, so callers can collect but not emit.
     */
    val purchaseState: SharedFlow<BillingEvent> = billingEvents.asSharedFlow()

    /**
     * Declared after the flow properties, which Kotlin initializes in declaration order, so they
     * exist by the time this coroutine calls syncPurchases.
     */
    init {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The block restarts each time the process reaches RESUMED and is cancelled when it
            // drops below. A connection failure is returned as a Result and ignored here.
            ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                runIfConnected {
                    Result.success(syncPurchases())
                }
            }
        }
    }

    // Connects the billing client first if needed; fails when no connection could be made.
    suspend fun <T> runIfConnected(block: suspend () -> Result<T>): Result<T> {
        if (!connected) {
            // Suspends until the client reports setup finished or disconnection. The isActive
            // guard stops a second resume when the disconnect callback fires after setup has
            // already resumed the caller.
            suspendCancellableCoroutine<Unit> { continuation ->
                billingClient.value.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        connected = billingResult.isOk
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onBillingServiceDisconnected() {
                        connected = false
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                })
            }
        }
        // Rechecked after the attempt: a setup result that is not OK leaves connected false, so
        // the block never runs.
        if (!connected) {
            return Result.failure(IllegalStateException("Unable to connect to inapp client"))
        }
        return block()
    }

}
