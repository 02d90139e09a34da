package catalog

import kotlinx.coroutines.withContext
import logging.Logger
import app.network.ApiDbMapper
import network.KioskApiService
import sync.SyncTask

class AvengerCatalogSync(
    private val apiService: KioskApiService,
    private val mapper: ApiDbMapper,
) : SyncTask {
    override suspend fun sync() {
        // Both requests always run before either result is checked, so a failure in one is still
        // logged alongside a failure in the other.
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
            Logger.error(it, "catalogResponse failure")
        }
        configResponse.onFailure {
            Logger.error(it, "configResponse failure")
        }
        if (configResponse.isFailure || catalogResponse.isFailure) return

        // A non-success status or missing body gives null, which ends the sync without mapping and
        // without logging.
        val storeData = configResponse.getOrNull() ?: return
        val catalogData = catalogResponse.getOrNull() ?: return

        val brandsLabels = storeData.brands

        // Mapping runs on the mapper's IO dispatcher.
        withContext(mapper.dispatchers.io) {
            mapper.mapMonoBrandCatalog(brandsLabels, catalogData)
        }
    }
}
