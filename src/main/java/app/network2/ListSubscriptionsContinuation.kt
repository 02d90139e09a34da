package app.network2

import app.logging.Logger
import app.nav.destinations.SubscriptionListDestination
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscriptionListDestination>.listSubscriptions(
    repository: SubscriptionRepositoryImpl,
) {
    try {
        val response = repository.graphQlClient.listSubscriptions()
        if (response.hasParts()) this.emit(SubscriptionListDestination.Settings)
        else {
            val destination = when {
                // Null data or subscriptions count as empty, so only a non-empty list leads Home.
                response.data?.subscriptions.orEmpty().isNotEmpty() -> SubscriptionListDestination.Home
                else -> SubscriptionListDestination.Settings
            }
            this.emit(destination)
        }
    } catch (t: Throwable) {
        // Any thrown error also falls back to Settings before logging.
        this.emit(SubscriptionListDestination.Settings)
        Logger.error(t, "listSubscriptions")
    }
}
