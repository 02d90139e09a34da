/*
 * Returns an article's HTML for an issue, working on the IO dispatcher. An issue absent from the
 * article store gives null. An issue wanted offline whose article file exists locally is read from
 * disk, and every other case falls back to getNewsContent.
 */
package app.issue

import app.issue3.Identifiable
import com.telsanex.bliss.helpers.IssueHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

suspend fun IssueHelper.getHtmlArticleContent(
    issue: Identifiable,
    articleId: String
): String? = withContext(Dispatchers.IO) {
    val magazine = dataService.articleStore.getItem(issue.id)
    if (magazine == null) {
        // the article is not in a downloaded magazine
        return@withContext null
    }
    if (magazine.wantedOffline) {
        // if not yet downloaded, we download it now and display the article online
        if (File(getArticlePath(issue, articleId)).exists()) {
            val path = getArticlePath(issue, articleId)
            val file = File(path)
            // An IOException is logged, and whatever text was read before it is still returned.
            val pageContent = if (!path.isNullOrEmpty() && file.exists()) {
                val builder = StringBuilder()
                try {
                    val reader = BufferedReader(FileReader(file))
                    while (true) {
                        val line = reader.readLine() ?: break
                        // Each line gets a trailing newline, so a file without a final one gains
                        // it.
                        builder.append(line)
                        builder.append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                    Timber.e(e, "io exception while reading $path")
                }
                builder.toString()
            } else {
                null
            }
            // Strips the placeholder prefix, so "__imageBaseUrl__/img/a.png" becomes "img/a.png".
            return@withContext pageContent
                ?.replace("__imageBaseUrl__/", "")
        } else {
            // Starts the asset download, then still falls through to getNewsContent for this
            // request.
            downloadIssueAssetsIfNecessary(issue)
        }
    }
    getNewsContent(issue, articleId)
}
