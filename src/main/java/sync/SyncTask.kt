/*
 * sync suspends, so it must be called from a coroutine.
 */
package sync

/**
 * A job that refreshes local data from the network, such as the kiosk catalog
 * (catalog.AvengerCatalogSync), which the kiosk home starts when it opens.
 */
interface SyncTask {
    suspend fun sync()
}
