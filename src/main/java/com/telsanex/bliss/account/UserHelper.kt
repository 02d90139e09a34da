/*
 * Keeps the server-side rights in step with store purchases and login state. From construction, a
 * coroutine in the process lifecycle scope combines in-app purchases, subscriptions and the
 * logged-in flag. For each latest combination it converts the purchases to APIReceipt values and
 * runs SyncRightsJob on the io dispatcher, logging failures instead of throwing them.
 * hasSubscription and userHasStoreSubscription report whether any subscription is present. Of the
 * lifecycle callbacks only onDestroy acts, clearing lifecycleOwner when it matches.
 */
package com.telsanex.bliss.account

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.bliss.network.model.body.APIReceipt
import com.telsanex.bliss.network.model.body.APIReceiptsBody
import app.coroutine.AppDispatchers
import app.account.jobs.AccountHelper
import app.account.jobs.SyncRightsJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiDbMapper
import app.network.StoreApi
import app.options.Option
import app.prefs.DailyCounter
import receipts.toApiReceipt
import app.sync.DataRepository
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
abstract class UserHelper constructor(
    context: Context,
    internal val sessionStore: AppDispatchers,
    internal val apiService: StoreApi,
    internal val dataService: DataRepository,
    internal val mapper: ApiDbMapper,
    internal val preferenceHelper: DailyCounter,
    private val inAppHelper: InAppHelper,
    private val accountHelper: AccountHelper,
) : DefaultLifecycleObserver {

    internal var job: Job? = null

    internal var lastKey: String? = null

    internal val stateFlow1 = MutableStateFlow<Option<*>>(Option.Absent.INSTANCE)
    @JvmField val stateFlowView: StateFlow<Option<*>> = stateFlow1

    var lifecycleOwner: LifecycleOwner? = null

    init {
        // Collection starts while the object is being constructed and is tied to the process
        // lifecycle, not to any activity.
        ProcessLifecycleOwner.get().apply {
            lifecycleScope.launch {
                val subscriptionsFlow = inAppHelper.subscriptionsFlow
                // u + v concatenates the two lists; combine emits only once both flows have
                // emitted at least once.
                val purchases = inAppHelper.purchasesFlow.combine(subscriptionsFlow) { u, v ->
                    u + v
                }
                // A change in login state alone also produces a new AccountState and re-syncs,
                // even though only the purchases are passed on; collectLatest cancels a sync still
                // running when a newer state arrives.
                purchases.combine(accountHelper.loggedInFlow) { p, c -> AccountState(p.map(Purchase::toApiReceipt), c) }.collectLatest { stateFlow ->
                    syncRights(stateFlow.purchases)
                }
            }
        }
    }

    data class AccountState(val purchases: List<APIReceipt>, val connected: Boolean)

    open suspend fun checkSubscription() = userHasStoreSubscription()

    /**
     * Suspends until hasSubscription emits its first value; false if the flow completes without
     * emitting.
     */
    suspend fun userHasStoreSubscription() = hasSubscription().firstOrNull() ?: false

    /**
     * An empty subscription list maps to false, e.g. one subscription maps to true.
     */
    open fun hasSubscription(): Flow<Boolean> = inAppHelper.subscriptionsFlow.map {
        it.isNotEmpty()
    }

    /**
     * Failures are only logged, so the collector above keeps running for later states.
     */
    private suspend fun syncRights(storeReceipts: List<APIReceipt>) {
        Timber.d("syncRights() called with: storeReceipts = $storeReceipts")
        runCatching {
            withContext(sessionStore.io) {
                SyncRightsJob(this@UserHelper, storeReceipts).run()
            }
        }.onFailure {
            Timber.e(it, "refresh rights")
        }
    }

    /**
     * Combines the receipts with the account helper's shop and session data; the last two fields
     * are always null here.
     */
    internal suspend fun buildReceiptsBody(storeReceipts: List<APIReceipt>) = APIReceiptsBody(
        storeReceipts,
        accountHelper.prismashopData,
        accountHelper.sessionData,
        null,
        null,
    )

    /**
     * These callbacks are empty and final, so subclasses cannot hook them.
     */
    final override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        // Cleared only when the destroyed owner is the stored one, so another owner's destruction
        // leaves it in place.
        if (lifecycleOwner == owner) {
            lifecycleOwner = null
        }
    }
}
