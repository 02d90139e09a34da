/*
 * Maps a list-subscriptions GraphQL query onto a navigation destination emitted into the flow. The
 * destination is Home when at least one subscription comes back, and Settings on GraphQL errors,
 * thrown failures or an empty result.
 */
package app.network2

import timber.log.Timber
import app.nav.destinations.NavDestinationB as SubscriptionListDestination
import app.network2.GraphQlApiRepository as SubscriptionRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscriptionListDestination>.listSubscriptions(
    repository: SubscriptionRepositoryImpl,
) {
    try {
        val response = repository.graphQlClient.listSubscriptions()
        if (response.hasErrors()) this.emit(SubscriptionListDestination.Settings)
        else {
            val destination = when {
                // orEmpty treats a null data or a null subscriptions list as empty, so both fall
                // through to Settings.
                response.data?.subscriptions.orEmpty().isNotEmpty() -> SubscriptionListDestination.Home
                else -> SubscriptionListDestination.Settings
            }
            this.emit(destination)
        }
    } catch (t: Throwable) {
        // Failures emit Settings before being logged, so the collector still receives a
        // destination.
        this.emit(SubscriptionListDestination.Settings)
        Timber.e(t, "listSubscriptions")
    }
}

/** The flow body of GraphQlApiRepository.fetchStartup (run by ListSubscriptionsCtn). */
internal suspend fun FlowCollector<SubscriptionListDestination>.emitListSubscriptions(
    repository: SubscriptionRepositoryImpl
) = listSubscriptions(repository)
