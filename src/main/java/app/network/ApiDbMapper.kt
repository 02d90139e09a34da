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

class ApiDbMapper
    (
    private val dataService: DataRepository,
    private val preferenceHelper: DailyCounter,
    private val networkHelper: AppDispatchers,
    private val coverHelper: TextFormatter
) {
    suspend fun handleParution(parution: APIParutionElisa): Unit =
        withContext(networkHelper.io) {
            val p = parution

            // Unavailable issues are skipped entirely, so any stored row for this id is left
            // untouched.
            if (!p.isAvailable) {
                // Issue is not available
                return@withContext
            }

            // Title lookup runs only when the payload has no brandId, and titleId must then be
            // non-null or this throws.
            val brandId = p.brandId ?: dataService.titleDao.findById(p.titleId!!)?.brandId

            val issue = Magazine(
                p.id,
                brandId,
                p.subBrand,
                p.titleId,
                p.title,
                p.issueNumber,
                p.pageCount,
                coverHelper.sanitize(p.id),
                p.isAvailable,
                p.publicationDate,
                p.ratio ?: 1F,
                true,
                p.metadata?.isFree ?: false,
                false,
                false,
                0L,
                true,
                false,
                p.description,
                -1L,
                -1L,
                -1L,
                0,
                System.currentTimeMillis(),
                p.fileUrl
            )

            // A missing table of contents is stored as an empty list.
            val pages = p.toc?.map {
                it.toArticlePageInfo()
            } ?: listOf()

            val issueData = IssueData(
                id = p.id,
                toc = pages,
                zipUrl = p.assets?.eddZip,
                loaded = false,
                adCountPageUrl = p.metadata?.urlACPM,
                lastModified = System.currentTimeMillis()
            )
            // Null when the payload has no page images; then no page rows are written below.
            val pageStore = p.assets?.urlImages?.map { elisaIssuePage ->
                IssuePage(
                    issueId = p.id,
                    page = elisaIssuePage.page,
                    url = elisaIssuePage.urlImage,
                    loaded = false,
                    lastModified = System.currentTimeMillis()
                )
            }

            // Pages that were already loaded keep their loaded state
            val defaultPages = dataService.issueDataStore.getPages(issueData.id)
                .filter { it.loaded }
                .map { it.page }
            // The issue, its data and its pages are written together in one transaction.
            dataService.runInTransaction {
                dataService.issueStore.insertIssue(issue)

                // loaded is always reset to false on every sync of this issue.
                dataService.issueDataStore.saveIssue(
                    IssueData(
                        id = issueData.id,
                        toc = issueData.toc,
                        zipUrl = issueData.zipUrl,
                        loaded = false,
                        adCountPageUrl = issueData.adCountPageUrl,
                        lastModified = issueData.lastModified
                    )
                )

                pageStore?.forEach { page ->
                    val newLoaded = page.page in defaultPages
                    dataService.issueDataStore.database.issuePageQueries()
                        .insertPage(page.issueId, page.page, page.url, newLoaded, page.lastModified)
                }
            }
        }

    suspend fun handleParutionCatalog(parution: APIParutionCatalogElisa) =
        withContext(networkHelper.io) {
            val p = parution

            // titleId must be non-null here; brandId stays null when no stored title matches.
            val brandId = dataService.titleDao.findById(p.titleId!!)?.brandId

            val issue =

                Magazine(
                    p.id,
                    brandId,
                    null,
                    p.titleId,
                    p.title,
                    p.issueNumber,
                    p.pageCount,
                    coverHelper.sanitize(p.id),
                    p.isAvailable,
                    p.publicationDate,
                    p.ratio,
                    true,
                    p.metadata?.isFree ?: false,
                    false,
                    false,
                    0L,
                    true,
                    false,
                    p.description,
                    -1L,
                    -1L,
                    -1L,
                    0,
                    System.currentTimeMillis(),
                    p.fileUrl
                )

            dataService.issueStore.queries.transaction {
                dataService.issueStore.insertIssues(listOf(issue))
            }
        }

    // The table of contents is saved under titleId as its id, with zipUrl and adCountPageUrl
    // cleared.
    suspend fun handleParutionTOC(titleId: String, parutionTOC: APIParutionElisaTOC) =
        withContext(networkHelper.io) {
            val p = parutionTOC

            val pages = p.toc?.map {
                it.toArticlePageInfo()
            } ?: listOf()

            val issueData = IssueData(
                id = titleId,
                toc = pages,
                zipUrl = null,
                loaded = false,
                adCountPageUrl = null,
                lastModified = System.currentTimeMillis()
            )

            dataService.runInTransaction {
                dataService.issueDataStore.saveIssue(
                    IssueData(
                        id = issueData.id,
                        toc = issueData.toc,
                        zipUrl = issueData.zipUrl,
                        loaded = false,
                        adCountPageUrl = issueData.adCountPageUrl,
                        lastModified = issueData.lastModified
                    )
                )
            }
        }

    // Not suspending, so the database work runs on the caller's thread; every title is stored as
    // an empty string.
    fun storeTitleParutions(
        titleId: String,
        parutions: List<APITitleParution>
    ) {
        val issues = ArrayList<Magazine>(parutions.size)
        for (parution in parutions) {
            issues.add(
                Magazine(
                    parution.id,
                    parution.brandId,
                    parution.subBrand,
                    titleId,
                    "",
                    parution.issueNumber,
                    parution.pageCount,
                    coverHelper.sanitize(parution.id),
                    parution.isAvailable,
                    parution.publicationDate,
                    parution.ratio,
                    true,
                    parution.metadata?.isFree ?: false,
                    false,
                    false,
                    0L,
                    true,
                    false,
                    parution.description,
                    -1L,
                    -1L,
                    -1L,
                    0,
                    System.currentTimeMillis(),
                    parution.fileUrl
                )
            )
        }
        // All parutions of the title are inserted in one transaction.
        dataService.issueStore.queries.transaction {
            dataService.issueStore.insertIssues(issues)
        }
    }

    class IdLabelPair(
        val id: String,
        val label: String?
    )
}
