/*
 * Downloads an issue's pages in the background unless the issue is complete, full pages aren't
 * allowed on the current network, or the same request is already running. Unregistered pages are
 * fetched in parallel under a semaphore, and the launched job is kept per identifier until it
 * finishes.
 */
package app.download

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import storage.files.IssueFileManager

suspend fun IssueDownloader.loadPages(
    issueId: String,
    isThumbnail: Boolean,
    version: String?,
    issuePages: List<IssueFileManager.LoadingIssuePage>
) {
    // check if is already loaded
    if (isComplete(issueId)) {
        yq.a_2.a.d("trying to load issue $issueId that is already loaded")
        return
    }
    // full pages only load where the current network allows it
    if (!isThumbnail && !isMeteredAllowed()) {
        yq.a_2.a.d("trying to load issue $issueId on mobile network ... cancel loading")
        return
    }

    // The version follows the flag with no separator, e.g. issue "42", full pages, version "v3"
    // gives "42-falsev3"; a null version adds nothing.
    val identifier = "$issueId-$isThumbnail${version ?: ""}"
    if (loadedPaths.contains(identifier)) {
        return
    } else {
        loadedPaths.add(identifier)
    }

    // Thumbnails allow 20 concurrent downloads, full pages 10.
    val nbThreads = if (isThumbnail) 20 else 10

    val pages = CoroutineScope(SupervisorJob() + dispatchers.io).launch(
        CoroutineExceptionHandler { context, exception -> yq.a_2.a.f(exception, "Woops - $context") }
    ) {
        val limitParallelism = Semaphore(nbThreads)

        // Only pages for which registerFile returns false are downloaded.
        val threads = issuePages.filter {
            val filenamePage = storageHelper.getPageFilePath(it, false)
            !storageHelper.registerFile(filenamePage)
        }.map {
            async {
                // Acquiring before the try means release only runs for a permit actually taken.
                limitParallelism.acquire()
                try {
                    yq.a_2.a.a("start fetching page ${it.pageNumber} ...")
                    download(it, false)
                    if (!isThumbnail) {
                        yq.a_2.a.a("done fetching page ${it.pageNumber} ... OK")
                        fileCounts.remove(issueId)
                        dataService.pageDao.updateIssuePageRead(issueId, it.pageNumber, true)
                    }
                }
                finally {
                    limitParallelism.release()
                }
            }
        }
        try {
        threads.awaitAll()
        yq.a_2.a.a("all ${if (isThumbnail) "thumbs" else "main"} pages done")

        if (!isThumbnail) {
            if (this@loadPages.isComplete(issueId)) {
                yq.a_2.a.g("loading done -> notify loading done")
            } else {
                val percentage = withContext(dispatchers.io) { downloadedPercent(dataService.pageDao.getIssuePages(issueId)) }
                yq.a_2.a.d("loaded percentage = $percentage% -> restart fetch")
            }
        }
        } finally {
        // remove from list (for reload)
        if (loadedPaths.isNotEmpty())    loadedPaths.remove(identifier)
        if (assetStates.isNotEmpty())    assetStates.remove(identifier)
        if (issueStates.isNotEmpty())    issueStates.remove(identifier)
        }
    }
    // The job is stored under the same identifier that the finally block later removes.
    if (isThumbnail)    { issueStates[identifier] = pages }
    else                { assetStates[identifier] = pages }
}
