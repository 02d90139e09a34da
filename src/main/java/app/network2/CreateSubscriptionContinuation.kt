/*
 * Turns a create-subscription GraphQL call into a navigation destination emitted into the flow.
 * The destination is Home only when the call succeeds with a non-null jwt and the message "ok",
 * and Settings otherwise. The internal wrapper only delegates to the private collector extension.
 */
package app.network2

import timber.log.Timber
import app.nav.destinations.NavDestinationA as CreateSubscriptionDestination
import app.network2.GraphQlApiRepository as SubscriptionRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<CreateSubscriptionDestination>.createSubscription(
    repository: SubscriptionRepositoryImpl,
    cid: String,
    planId: String
) {
    try {
        val response = repository.graphQlClient.createSubscription(cid, planId)
        // A response with GraphQL errors goes straight to Settings, but a null data or a null
        // createSubscriptionGooglePlay field emits nothing at all.
        if (response.hasErrors()) this.emit(CreateSubscriptionDestination.Settings)
        else response.data?.createSubscriptionGooglePlay?.let {
            val navDestination = when {
                it.jwt == null -> CreateSubscriptionDestination.Settings
                // A non-null jwt alone is not enough: a jwt with message "failed" still yields
                // Settings.
                it.message == "ok" -> CreateSubscriptionDestination.Home
                else -> CreateSubscriptionDestination.Settings
            }
            this.emit(navDestination)
        }
    } catch (t: Throwable) {
        // A thrown failure still gives the collector Settings before it is logged.
        this.emit(CreateSubscriptionDestination.Settings)
        Timber.e(t, "createSubscription")
    }
}

/** The flow body of GraphQlApiRepository.fetchMagazine (run by CreateSubscriptionContinuation). */
internal suspend fun FlowCollector<CreateSubscriptionDestination>.emitCreateSubscription(
    repository: SubscriptionRepositoryImpl, cid: String, planId: String
) = createSubscription(repository, cid, planId)
