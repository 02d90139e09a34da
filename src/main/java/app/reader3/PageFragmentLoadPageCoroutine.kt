/*
 * Loads a reader page image into the binding's image view through Coil. In landscape, if the
 * merged file for the spread does not exist yet, it first merges the two source pages on the IO
 * dispatcher. It then loads the small cover for position 0 and the getIssueDir file for every
 * other position. In portrait it loads page.localUrl when that file exists and page.remoteUrl
 * otherwise.
 */
package app.reader3

import app.databinding.FragmentReaderPageBinding
import app.reader3.ImageReaderFragment as PageFragment
import kotlinx.coroutines.Dispatchers
import storage.files.IssueFileManager
import app.device.isLandscape
import app.issue.mergePages
import app.issue3.Page
import logging.Logger
import coil.Coil
import coil.request.ImageRequest
import java.io.File
import kotlinx.coroutines.withContext

suspend fun PageFragment.loadPage(page: Page) {
    val context = requireContext()
    val imageRequestBuilder = ImageRequest.Builder(context)
    imageRequestBuilder.target(
        PageFragment.ImageLoadTarget((binding as FragmentReaderPageBinding).image)
    )
    if (this.context?.isLandscape == true) {
        val pageStorage = getIssueHelper().storageHelper
        if (!File(pageStorage.getMergedPagePath(articleId, page.position + 1)).exists()) {
            // Merge the pair of pages shown side by side, once per pair
            val issueHelper = getIssueHelper()
            val pageNumber = page.position + 1
            // Spread n covers pages 2(n-1) and 2(n-1)+1, so position 2 gives pageNumber 3 and
            // pages 4 and 5.
            val firstPage = (pageNumber - 1) * 2
            val secondPage = firstPage + 1
            val mergeKey = "merge-$articleId-$firstPage/$secondPage"
            // The merge is skipped while the same key is already in pendingIssues, so repeated
            // loads of one spread don't start a second merge.
            if (!issueHelper.pendingIssues.contains(mergeKey)) {
                issueHelper.pendingIssues.add(mergeKey)
                withContext(Dispatchers.IO) {
                    issueHelper.mergePages(articleId, firstPage, secondPage, pageNumber, mergeKey)
                }
            }
        }
        imageRequestBuilder.data(
            if (page.position == 0) {
                IssueFileManager.getCoverSmallPath(getIssueHelper().storageHelper, articleId)
            } else {
                File(
                    getIssueHelper().getIssueDir(
                        articleId,
                        page.position + 1
                    )
                )
            }
        )
    } else {

        val localUrl = page.localUrl
        val f = File(localUrl)

        if(f.exists()) {
            imageRequestBuilder.data(f)
            Logger.INSTANCE.log("page url => local ${page.localUrl}")
        } else {
            Logger.INSTANCE.log("page url => remote ${page.remoteUrl}")
            imageRequestBuilder.data(page.remoteUrl)
        }
    }

    // The request is enqueued only while the fragment still has a context, which may be gone after
    // the suspending merge.
    this.context?.let {
        Coil.imageLoader(it)?.enqueue(
            imageRequestBuilder
                .build()
        )
    }
}
