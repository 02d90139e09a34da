/*
 * Turns network issue models into Magazine, IssueData and IssuePage rows and writes them through
 * DataRepository. The suspending handlers switch to the io dispatcher of AppDispatchers, while
 * storeTitleParutions runs on the caller's thread. Each Magazine is built from the feed's hash,
 * title, numbering, sale and upload fields plus the same fixed flags and -1L/0 values. The rows
 * are written inside a transaction. The full issue path reads the existing page rows before its
 * transaction, so pages already marked loaded stay loaded when an issue is imported again.
 */
package app.network

import app.coroutine.AppDispatchers
import app.issue3.Magazine
import app.prefs.DailyCounter
import app.sync.DataRepository
import app.sync.IssueData
import app.sync.IssuePage
import app.text.TextFormatter
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import com.telsanex.bliss.network.model.APIParutionElisa
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import com.telsanex.bliss.network.model.APITitleParution
import kotlinx.coroutines.withContext
import com.telsanex.bliss.network.model.APIMonoBrandCatalog
import com.telsanex.bliss.network.model.APIStoreBrand
import kotlinx.coroutines.CoroutineScope

class ApiDbMapper
    (
    @JvmField val dataService: DataRepository,
    @JvmField val preferenceHelper: DailyCounter,
    private val networkHelper: AppDispatchers,
    @JvmField val coverHelper: TextFormatter
) {
    // Stores an issue with its table of contents, asset zip link, ACPM link and page image rows.
    // An issue not available for sale is skipped and nothing is written.
    suspend fun handleParution(parution: APIParutionElisa): Unit =
        withContext(networkHelper.io) {
            val p = parution

            if (!p.availableForSale) {
                // Issue is not available
                return@withContext
            }

            // The stored title's brand is used only when the feed has none. In that case a null
            // titleId throws at !!, and an unknown title leaves brandId null.
            val brandId = p.brand ?: dataService.issueStore.findById(p.titleId!!)?.brandId

            // A missing ratio becomes 1F here. The boolean, 0L, -1L and 0 arguments match those of
            // the other two Magazine builders in this class.
            val issue = Magazine(
                p.hash,
                brandId,
                null,
                p.titleId,
                p.title,
                p.numParution,
                p.nbPages,
                coverHelper.sanitize(p.hash),
                p.availableForSale,
                p.dateParution,
                p.ratio ?: 1F,
                true,
                p.metadata?.isFree ?: false,
                false,
                false,
                0L,
                true,
                false,
                p.lastUpload,
                -1L,
                -1L,
                -1L,
                0,
                System.currentTimeMillis(),
                p.storeProductId
            )

            // A null toc gives an empty summary list instead of null.
            val pages = p.toc?.map {
                it.toArticlePageInfo()
            } ?: listOf()

            val issueData = IssueData(
                p.hash,
                pages,
                p.assets?.eddZip,
                false,
                p.metadata?.urlACPM,
                System.currentTimeMillis()
            )
            // pageStore stays null when assets or urlImages is absent, and then no page rows are
            // inserted. Each built page starts with loaded false.
            val pageStore = p.assets?.urlImages?.map { elisaIssuePage ->
                IssuePage(
                    p.hash,
                    elisaIssuePage.page,
                    elisaIssuePage.urlImage,
                    false,
                    System.currentTimeMillis()
                )
            }

            // Pages that were already loaded keep their loaded state
            val defaultPages = dataService.categoryStore.database.network.getById(issueData.id).executeAsList()
                .filter { it.loaded }
                .map { it.page }
            // The issue, its data row and its page rows are written together after the loaded
            // pages were read outside the transaction.
            dataService.runInTransaction {
                dataService.articleStore.accept(issue)

                // The IssueData is rebuilt field by field with the fourth argument false, which
                // matches the value issueData already holds.
                dataService.categoryStore.saveIssue(
                    IssueData(
                        issueData.id,
                        issueData.summary,
                        issueData.assets,
                        false,
                        issueData.urlACPM,
                        issueData.lastModified
                    )
                )

                // Example: pages 1 and 3 were stored as loaded and the feed lists pages 1 to 4.
                // Pages 1 and 3 are inserted with loaded true, and pages 2 and 4 with loaded
                // false.
                pageStore?.forEach { page ->
                    val newLoaded = page.page in defaultPages
                    dataService.categoryStore.database.network
                        .insert(page.issueId, page.page, page.url, newLoaded, page.lastModified)
                }
            }
        }

    // Stores only the Magazine row for a catalogue entry, with no sale check, TOC or page rows.
    // The brand always comes from the stored title, so titleId must be non-null, and ratio is
    // passed without a default.
    suspend fun handleParutionCatalog(parution: APIParutionCatalogElisa) =
        withContext(networkHelper.io) {
            val p = parution

            val brandId = dataService.issueStore.findById(p.titleId!!)?.brandId

            val issue =

                Magazine(
                    p.hash,
                    brandId,
                    null,
                    p.titleId,
                    p.title,
                    p.numParution,
                    p.nbPages,
                    coverHelper.sanitize(p.hash),
                    p.availableForSale,
                    p.dateParution,
                    p.ratio,
                    true,
                    p.metadata?.isFree ?: false,
                    false,
                    false,
                    0L,
                    true,
                    false,
                    p.lastUpload,
                    -1L,
                    -1L,
                    -1L,
                    0,
                    System.currentTimeMillis(),
                    p.storeProductId
                )

            // replaceItems gets a one-element list inside the article store's own transaction.
            dataService.articleStore.database.transaction {
                dataService.articleStore.replaceItems(listOf(issue))
            }
        }

    // Saves only a table of contents, keyed by the given titleId rather than an issue hash. The
    // asset link and urlACPM are written as null.
    suspend fun handleParutionTOC(titleId: String, parutionTOC: APIParutionElisaTOC) =
        withContext(networkHelper.io) {
            val p = parutionTOC

            // As in handleParution, a null toc yields an empty list.
            val pages = p.toc?.map {
                it.toArticlePageInfo()
            } ?: listOf()

            val issueData = IssueData(
                titleId,
                pages,
                null,
                false,
                null,
                System.currentTimeMillis()
            )

            dataService.runInTransaction {
                dataService.categoryStore.saveIssue(
                    IssueData(
                        issueData.id,
                        issueData.summary,
                        issueData.assets,
                        false,
                        issueData.urlACPM,
                        issueData.lastModified
                    )
                )
            }
        }

    // Not suspending, so the database work runs on the caller's thread; every title is stored as
    // the name of its stored title.
    fun storeTitleParutions(
        titleId: String,
        parutions: List<APITitleParution>
    ) {
        // Sized to the input so adding every parution needs no regrowth.
        val issues = ArrayList<Magazine>(parutions.size)
        // A title's parutions carry no title: the name is the one the catalogue stored for it.
        val titleName = dataService.database.push.queryMapped { id, name, _ -> id to name }.executeAsList().firstOrNull { it.first == titleId }?.second ?: ""
        // Each parution keeps its own brand, and all of them share titleName, which falls back to
        // the default when no stored row matches titleId.
        for (parution in parutions) {
            issues.add(
                Magazine(
                    parution.hash,
                    parution.brand,
                    null,
                    titleId,
                    titleName,
                    parution.numParution,
                    parution.nbPages,
                    coverHelper.sanitize(parution.hash),
                    parution.availableForSale,
                    parution.dateParution,
                    parution.ratio,
                    true,
                    parution.metadata?.isFree ?: false,
                    false,
                    false,
                    0L,
                    true,
                    false,
                    parution.lastUpload,
                    -1L,
                    -1L,
                    -1L,
                    0,
                    System.currentTimeMillis(),
                    parution.storeProductId
                )
            )
        }
        // All parutions of the title are inserted in one transaction.
        // Issues already stored keep their row (title, favourite, download).
        dataService.articleStore.database.transaction {
            // getItem is checked per parution inside the transaction, and only ids with no stored
            // row reach replaceItems. Example: with 5 parutions of which 2 are stored, 3 are
            // written.
            dataService.articleStore.replaceItems(issues.filter { dataService.articleStore.getItem(it.id) == null })
        }
    }

    /** The dispatchers the mapper's database work runs on (AvengerCatalogSync maps on its io). */
    val dispatchers: AppDispatchers get() = networkHelper

    /**
     * Stores the store's brands and the mono-brand catalog (titles, brand-title associations and the
     * issues of each tag) in one transaction; the body is MonoBrandCatalogMapper
     * (handleMonoBrandCatalog's withContext block).
     */
    suspend fun mapMonoBrandCatalog(brands: List<APIStoreBrand>, catalog: APIMonoBrandCatalog): Unit =
        withContext(networkHelper.io, MonoBrandCatalogMapper(brands, catalog, this, null) as suspend CoroutineScope.() -> Unit)

    // Holds an id with a label that may be null.
    class IdLabelPair(
        val id: String,
        val label: String?
    )
}
