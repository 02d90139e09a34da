package app.brand.viewmodel

import app.issue2.publicationYears
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun BrandViewModel.loadData(scope: CoroutineScope) {
    val repositories = this.repositories.articleStore
    // Stored years are shown first, so the screen fills before the network call finishes.
    val li = withContext(repositories.logger.io) { repositories.publicationYears(brand) }
    this.issues.value = li
    // failures while refreshing from the api are ignored, the stored titles stay shown
    runCatching {
        val fetched = api.getParutionTitles(brand)
        dao.storeTitleParutions(brand, fetched)
        // Re-read after saving, so the shown list matches what was just stored.
        val ret = withContext(repositories.logger.io) { repositories.publicationYears(brand) }
        this.issues.value = ret
    }
}
