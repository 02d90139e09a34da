package app.reader3

import app.content.ImageViewerBinding
import app.device.isLandscape
import app.issue.mergePages
import app.issue3.Page
import app.logging.Logger
import coil.Coil
import coil.request.ImageRequest
import java.io.File
import kotlinx.coroutines.withContext

suspend fun PageFragment.loadPage(page: Page) {
    val context = requireContext()
    val imageRequestBuilder = ImageRequest.Builder(context)
    imageRequestBuilder.target(
        PageFragment.ImageLoadTarget((binding as ImageViewerBinding).readerImageView)
    )
    if (this.context?.isLandscape == true) {
        val pageStorage = getIssueHelper().pageStorage
        if (!pageStorage.fileExists(pageStorage.getPagePath(id, page.position + 1))) {
            // Merge the pair of pages shown side by side, once per pair
            val issueHelper = getIssueHelper()
            val pageNumber = page.position + 1
            // E.g. position 2 gives pageNumber 3 and merges pages 4 and 5.
            val firstPage = (pageNumber - 1) * 2
            val secondPage = firstPage + 1
            val mergeKey = "merge-$id-$firstPage/$secondPage"
            // The pendingMerges key keeps repeated calls for one spread from starting a second
            // merge.
            if (!issueHelper.pendingMerges.contains(mergeKey)) {
                issueHelper.pendingMerges.add(mergeKey)
                withContext(issueHelper.dispatchers.io) {
                    mergePages(issueHelper, id, firstPage, secondPage, pageNumber, mergeKey)
                }
            }
        }
        imageRequestBuilder.data(
            if (page.position == 0) {
                coverHelper.getCover(id)
            } else {
                File(
                    getIssueHelper().getIssueDir(
                        id,
                        page.position + 1
                    )
                )
            }
        )
    } else {

        val localUrl = page.localUrl
        val f = File(localUrl)

        // Pages not yet stored locally load from the remote URL.
        if(f.exists()) {
            imageRequestBuilder.data(f)
            Logger.log("page url => local ${page.localUrl}")
        } else {
            Logger.log("page url => remote ${page.remoteUrl}")
            imageRequestBuilder.data(page.remoteUrl)
        }
    }

    // The fragment may detach during the merge; then no request is enqueued.
    this.context?.let {
        Coil.imageLoader(it)?.enqueue(
            imageRequestBuilder
                .build()
        )
    }
}
