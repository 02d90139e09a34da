/*
 * Fetches store info and a catalog title list from the store API, one request after the other. It
 * then passes the store's brands and the catalog to the mapper on the mapper's IO dispatcher. A
 * thrown error, an unsuccessful response or a missing body ends the sync without mapping.
 */
package catalog

import kotlinx.coroutines.withContext
import timber.log.Timber
import app.network.ApiDbMapper
import app.network.StoreApi
import sync.SyncTask

class AvengerCatalogSync(
    private val apiService: StoreApi,
    private val mapper: ApiDbMapper,
) : SyncTask {
    override suspend fun sync() {
        // runCatching captures exceptions, so the second request still runs and both failures can
        // be logged.
        val configResponse = runCatching {
            apiService.getStoreInfo().run {
                if (isSuccessful) {
                    body()?.data
                } else null
            }
        }
        val catalogResponse = runCatching {
            apiService.getCatalogTitles(8).run {
                if (isSuccessful) {
                    body()
                } else null
            }
        }

        catalogResponse.onFailure {
            Timber.e(it, "catalogResponse failure")
        }
        configResponse.onFailure {
            Timber.e(it, "configResponse failure")
        }
        if (configResponse.isFailure || catalogResponse.isFailure) return

        // Null means an unsuccessful status or an empty body, which returns silently with no log
        // entry.
        val storeData = configResponse.getOrNull() ?: return
        val catalogData = catalogResponse.getOrNull() ?: return

        val brandsLabels = storeData.brands

        withContext(mapper.dispatchers.io) {
            mapper.mapMonoBrandCatalog(brandsLabels, catalogData)
        }
    }
}
