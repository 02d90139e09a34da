/*
 * Reports whether the user is subscribed, as a live stream and as a one-off suspending check. Both
 * join the base class's store subscription with subscription rights stored in the category store's
 * database.
 */
package com.telsanex.bliss.account.pmc

import android.content.Context
import com.telsanex.bliss.account.UserHelper
import com.telsanex.bliss.billing.InAppHelper
import app.coroutine.AppDispatchers
import app.account.jobs.AccountHelper
import app.analytics.AnalyticsTracker
import app.network.ApiDbMapper
import app.network.StoreApi
import app.prefs.DailyCounter
import app.sync.DataRepository
import app.tracking.BatchAttributeTracker
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrDefault
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class PmcUserHelper(
    context: Context, dispatchers: AppDispatchers, apiService: StoreApi, dataService: DataRepository,
    mapper: ApiDbMapper, preferenceHelper: DailyCounter, inAppHelper: InAppHelper,
    crmTracker: BatchAttributeTracker, private val trackingHelper: AnalyticsTracker,
    private val accountHelper: AccountHelper
) : UserHelper(
    context, dispatchers, apiService, dataService,
    mapper, preferenceHelper, inAppHelper, accountHelper
) {
    // A user counts as subscribed through either the store or the account's subscription rights
    override fun hasSubscription(): Flow<Boolean> {
        // This is the store-side result, which is ORed below with the rights that come from the
        // database.
        val inAppFlow = super.hasSubscription()
        val issueDatas = dataService.categoryStore
        // Combine waits until both sides have emitted. After that, the rights are recomputed only
        // when the navigation ids emit. A new repositories emission (or 0 when that query has no
        // row) just repeats the latest rights value.
        return inAppFlow.combine(
            issueDatas.database.repositories.observeIds().asFlow()
                .mapToOneOrDefault(0L, Dispatchers.IO)
                .combine(
                    issueDatas.database.navigation.observeIds().asFlow().map { issueDatas.hasSubscriptionRights() }
                ) { _, subscriptionRights -> subscriptionRights }
        ) { inAppSubscription, subscriptionRights ->
            inAppSubscription || subscriptionRights
        }
    }

    override suspend fun checkSubscription(): Boolean {
        if (userHasStoreSubscription()) {
            return true
        }

        // Stored rights count only when the account helper reports an active subscription, so
        // without one this returns false.
        return if (accountHelper.hasActiveSubscription()) {
            val issueDatas = dataService.categoryStore
            // The rights lookup reads the database, so it runs on the store's IO dispatcher.
            withContext(issueDatas.dispatcherProvider.io) { issueDatas.hasSubscriptionRights() }
        } else false
    }

}
