/*
 * Combines two page images of an issue side by side into one JPEG at the merged-page path. It
 * resolves the page paths from the offline flag and syncs the pages if either file is absent. It
 * then sizes the result from both pages and draws the left and then the right page onto one shared
 * ARGB bitmap, writing the file after each page. Caught exceptions are logged, not rethrown. On
 * every path the key ends up removed from pendingIssues, and the function returns the result of
 * that final removal.
 */
package app.issue

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.device.getDisplayMetrics
import app.io.MergedFileExistsException
import logging.Logger
import app.device.CheapDeviceDetector
import com.telsanex.bliss.helpers.IssueHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.min

internal suspend fun IssueHelper.mergePages(
    issueId: String,
    leftPage: Int,
    rightPage: Int,
    mergedPage: Int,
    key: String
): Any? {
    try {
        // True unless a stored item exists and is flagged wantedOffline, so an issue missing from
        // the store is treated as not wanted offline.
        val notWantedOffline =
            if (dataService.articleStore.getItem(issueId)?.wantedOffline == true) {
                false
            } else {
                true
            }
        val leftPath = storageHelper.getHdPagePath(issueId, leftPage, notWantedOffline)
        val rightPath = storageHelper.getHdPagePath(issueId, rightPage, notWantedOffline)
        val mergedPath = storageHelper.getMergedPagePath(issueId, mergedPage)
        val dir: File? = File(mergedPath).parentFile

        // A null parent skips mkdirs through the safe call, so no directory is created in that
        // case.
        if (dir == null || !dir.exists()) {
            Logger.instance.info("merged dir doesn't exist for $issueId, mkdir...")
            dir?.mkdirs()
        }

        // if merged file already exist, do nothing
        if (File(mergedPath).exists()) {
            Logger.instance.info("assembly file already done $mergedPath")
            // This throw is caught by the outer catch, so an existing merge only logs, removes the
            // key and leaves the file untouched.
            throw MergedFileExistsException(File(mergedPath), "merge file already done $mergedPath")
        }

        // check if all merge file jpg exist
        if (!(File(leftPath).exists() && File(rightPath).exists())) {
            // Existence is not checked again after syncing, so a page that is still missing shows
            // up later as a null decode.
            syncIssueItems(issueId, leftPage, rightPage, notWantedOffline)
        }

        if (leftPath.isEmpty() || rightPath.isEmpty()) {
            Logger.instance.info("empty path file : $leftPath or $rightPath")
            pendingIssues.remove(key)
            throw FileNotFoundException("missing file path $leftPath / $rightPath")
        }

        // The flag is computed once and cached on the helper. For example, a 1080x2400 screen has
        // a shorter side of 1080, which is at most 1080, so it yields true.
        if (online == null) {
            val context = this.context.applicationContext
            val limited = CheapDeviceDetector.isCheapDevice(context)
            val smallScreen = this.context.getDisplayMetrics().run {
                min(widthPixels, heightPixels) <= 1080
            }
            online = limited || smallScreen
        }
        val maxWidth = online ?: true

        var leftSize = getImageSize(leftPath, maxWidth)
        var rightSize = getImageSize(rightPath, maxWidth)

        // Pages sit side by side. For example, 800x1200 and 820x1180 give a 1620x1200 canvas.
        val assemblyWidth = leftSize[0] + rightSize[0]
        val assemblyHeight = kotlin.math.max(leftSize[1], rightSize[1])

        // no page should be 0 size
        if (assemblyHeight == 0 || assemblyWidth == 0) {
            Logger.instance.info("invalid image size: $assemblyWidth * $assemblyHeight - $key")
            pendingIssues.remove(key)
            throw ArithmeticException("zero size $assemblyWidth $assemblyHeight")
        }

        // assemble both pages in a big one
        var bitmap1 = BitmapFactory.decodeFile(leftPath)
        // a null bitmap means the page file is missing
        if (bitmap1 == null) {
            Logger.instance.warn("assemble missing left file : $leftPath")
            pendingIssues.remove(key)
            throw FileNotFoundException("missing left file $leftPath")
        }
        // scale the page down to the computed size
        if (maxWidth) {
            bitmap1 =
                Bitmap.createScaledBitmap(bitmap1, leftSize[0], leftSize[1], true)
        }

        val finalBitmap = Bitmap.createBitmap(
            assemblyWidth, assemblyHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(finalBitmap)
        bitmap1?.let { canvas.drawBitmap(it, 0f, 0f, null) }

        try {
            // The file is first written with only the left page. If the right page then fails to
            // decode, that partial file is deleted.
            FileOutputStream(mergedPath).use { out ->
                finalBitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, out
                )
            }
        } catch (e: Exception) {
            Logger.instance.error(e, "exception while writing left size for assembly")
        } finally {
            // The left bitmap can be released here because its pixels are already copied onto
            // finalBitmap.
            bitmap1?.recycle()
        }

        // assemble both pages in a big one
        var bitmap2 = BitmapFactory.decodeFile(rightPath)

        // a null bitmap means the page file is missing
        if (bitmap2 == null) {
            Logger.instance.warn("assemble missing right file : $rightPath")
            File(mergedPath).delete()
            throw FileNotFoundException("missing right file $rightPath")
        }

        // scale the page down to the computed size
        if (maxWidth) {
            bitmap2 =
                Bitmap.createScaledBitmap(bitmap2, rightSize[0], rightSize[1], true)
        }

        val canvas2 = Canvas(finalBitmap)
        // The right page is offset by the left page's width. In the example above it starts at
        // x=800.
        bitmap2?.let { canvas2.drawBitmap(it, leftSize[0].toFloat(), 0f, null) }

        try {
            // This writes to the same path again, replacing the left-only JPEG with the full
            // spread.
            FileOutputStream(mergedPath).use { out ->
                finalBitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, out
                )
            }
        } catch (e: Exception) {
            Logger.instance.error(e, "exception while writing right size for assembly")
        } finally {
            bitmap2?.recycle()
            finalBitmap.recycle()
        }
    } catch (e: Exception) {
        pendingIssues.remove(key)
        Logger.instance.error(e, "exception occured")
    }
    return pendingIssues.remove(key)
}
