/*
 * Downloads issue page and asset files over OkHttp into local storage and measures how complete
 * each issue is on disk. fetchPages and download check the metered-network setting, get a target
 * path from IssueFileManager and hand off to downloadFile. downloadFile streams the response body
 * to disk, then acts on the file name: a zip is extracted beside itself, deleted and the issue
 * marked loaded, and a cover.jpg gets a downsampled cover_small.jpg. isComplete counts hd page
 * images plus the small cover and caches that count per issue in fileCounts.
 */
package app.download

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import app.coroutine.AppDispatchers
import app.device.getDisplayMetrics
import app.device.isTablet
import app.prefs.DailyCounter
import app.sync.DataRepository
import app.sync.IssuePage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.telsanex.capital.R
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlinx.coroutines.Job as IssueState
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import storage.files.FileSystemHelper
import storage.files.IssueFileManager
import storage.files.NonThumbJpgFilter
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.TreeSet
import java.util.zip.ZipInputStream

class IssueDownloader(val context: Context, val fsHelper: FileSystemHelper, val storageHelper: IssueFileManager, val preferences: DailyCounter,
                      val dataService: DataRepository, private val okHttpClient: OkHttpClient, val dispatchers: AppDispatchers) {

    val loadedPaths: MutableSet<String> = TreeSet()
    /**
     * Per-issue file counts filled by isComplete; nothing in this class changes an entry after
     * first storing it, so later calls reuse the first count.
     */
    val fileCounts: HashMap<String?, Int> = HashMap()
    var issueStates: HashMap<String, IssueState?> = HashMap()
    var assetStates: HashMap<String, IssueState> = HashMap()

    /**
     * Returns true if the issue with [issueId] is complete in the local file system
     */
    fun isComplete(issueId: String?): Boolean {
        // An unknown issue returns false before the cache is read or filled.
        val issue = dataService.articleStore.getItem(issueId) ?: return false
        val loaded = fileCounts[issueId] ?: run {
            // The result of registerFile for the small cover path adds one to the count.
            val exists = if (storageHelper.registerFile(IssueFileManager.getCoverSmallPath(storageHelper, issueId))) 1 else 0
            val issueDir = File("${storageHelper.getIssueDir(issueId)}${File.separator}hd")
            var count = 0
            // Without an hd directory the count stays 0 even if the cover exists, and that 0 is
            // cached. Example: 11 hd jpgs plus the cover give 12, which matches a 12-page issue.
            if (issueDir.exists()) {
                count = issueDir.listFiles(NonThumbJpgFilter.INSTANCE)?.size ?: 0
                count += exists // add a cover small to file count
            }
            fileCounts[issueId] = count
            count
        }

        // Exact equality, so more files than pages also reads as incomplete.
        return loaded == issue.pages
    }

    /** load pages [http] bool is if its thumbs or pages loading */
    suspend fun fetchPages(parutionId: String, pages: List<IssueFileManager.LoadingIssuePage>, thumb: Boolean) = withContext(dispatchers.io) {

        // The metered check runs before each page, so a network change mid-loop affects the
        // remaining pages; return@forEach skips only the current page.
        pages.forEach { page ->
            if (!isMeteredAllowed()) {
                Timber.i("Loading on metered network not allowed")
                return@forEach
            }

            val target = storageHelper.getPageFilePath(page, thumb)
            downloadFile(page.pageUrl, parutionId, target)
        }
    }

    /**
     * Returns the percentage of downloaded items of the list [issuePages]
     */
    fun downloadedPercent(issuePages: List<IssuePage>) = if (issuePages.isEmpty()) 0 else issuePages.filter { it.loaded }.size * 100 / issuePages.size

    /**
     * Returns true if metered network loading is allowed as defined in the preferences or if its
     * not a metered network connection
     */
    fun isMeteredAllowed(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing preference key counts as allowed.
        if (cm.isActiveNetworkMetered) {
            val meteredAllowed = preferences.sharedPreferences.getBoolean(
                preferences.context.getString(R.string.key_preferences_download_mobile_network), true)
            return meteredAllowed
        }

        return true
    }

    fun downloadFile(fullUrl: String, issueId: String?, path: String) {
        // When trackFile returns true, no request is made.
        if (fsHelper.trackFile(path)) {
            Timber.w("file $path already loaded"); return
        }

        val request = Request.Builder().url(fullUrl).build()
        // Synchronous call through the Firebase Performance wrapper; it blocks the calling thread,
        // and only fetchPages moves to the IO dispatcher first.
        val response: Response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))

        // A successful response with a null body does nothing.
        if (response.isSuccessful) response.body?.let { body ->
            val inputStream = body.byteStream()
            // filePath becomes null on any IOException while writing, which skips both unzip and
            // cover scaling below.
            val filePath = try { // stream bytes of the file to disk
                File(path).run {
                    parentFile.let { if (!it.exists()) it.mkdirs() }
                    Timber.d("write to disk $absolutePath")
                    var outputStream: FileOutputStream? = null

                    try {
                        val fileReader = ByteArray(4096)
                        var read: Int
                        outputStream = FileOutputStream(path)

                        while (inputStream.read(fileReader).also { read = it } != -1) {
                            outputStream.write(fileReader, 0, read)
                        }
                        outputStream.flush()
                        // Yields the path of File(path), the same string the caller passed.
                        this.path
                    } catch (e: IOException) {
                        null
                    } finally {
                        // Both streams are closed whether or not the copy finished.
                        inputStream.close()
                        outputStream?.close()
                    }
                }
            } catch (e: IOException) {
                null
            }

            // special case for assets in separate zip file
            filePath?.let { fp ->
                val fileName = fp.substringAfterLast(File.separator)
                // fileDir keeps the trailing separator, so "$fileDir$fileName" rebuilds the path.
                // Example: "/d/42/assets.zip" gives "assets.zip" and "/d/42/".
                val fileDir = fp.replace(fileName, "")
                Timber.w("unzip assets for $issueId check ... $fileName")

                // ignoreCase is false, so only a lowercase "zip" ending triggers extraction.
                if (fileName.endsWith("zip", false)) {
                    val fileInputStream: FileInputStream
                    try {
                        fileInputStream = FileInputStream("$fileDir$fileName")
                        val zipInputStream = ZipInputStream(BufferedInputStream(fileInputStream))
                        var zipEntry = zipInputStream.nextEntry

                        val buffer = ByteArray(1024)
                        while (zipEntry != null) {
                            val zipFilename = zipEntry.name
                            // Entries whose canonical path falls outside fileDir are skipped
                            // rather than written.
                            val entryFile = resolveZipEntry(fileDir, zipFilename)
                            if (entryFile == null) {
                                Timber.i("skipping zip entry outside of $fileDir: $zipFilename")
                                zipEntry = zipInputStream.nextEntry
                                continue
                            }
                            // Parent folders of nested entries are created before the entry file
                            // is opened.
                            if (zipFilename.contains(File.separator)) {
                                val path = File("$fileDir${zipFilename.substringBeforeLast(File.separator, "")}")
                                path.mkdirs()
                            }
                            if (zipEntry.isDirectory) {
                                entryFile.mkdirs()
                            } else {
                                val outputStream = FileOutputStream(entryFile)
                                var length: Int
                                while (zipInputStream.read(buffer).also { length = it } != -1) {
                                    outputStream.write(buffer, 0, length)
                                }
                                outputStream.close()
                                zipInputStream.closeEntry()
                            }
                            zipEntry = zipInputStream.nextEntry
                        }
                        // The zip is deleted only after every entry is read; an IOException inside
                        // the loop jumps to the outer catch and leaves it in place.
                        zipInputStream.close()

                        // remove the zip
                        try { File("$fileDir$fileName").delete() } catch (e: IOException) {
                            Timber.e(e, "failed to delete the zip $fileName")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    Timber.w("unzip assets for $issueId done at $fp")

                    // update issue in the database
                    fsHelper.dataService.categoryStore.database.database.setLoaded(issueId)
                }
            }

            // only scale down bitmap if this was the cover.jpg
            if (filePath != null && filePath.endsWith("cover.jpg", false)) {
                // Example: "/d/42/cover.jpg" becomes "/d/42/cover_small.jpg".
                val smallCoverPath = filePath.replace("cover.jpg", "cover_small.jpg")

                // determine inSampleSize
                val options = BitmapFactory.Options()
                // Reads only the image dimensions into options, without allocating pixels.
                options.inJustDecodeBounds = true

                BitmapFactory.decodeFile(filePath, options)
                val imageWidth = options.outWidth

                // Divisor 4 for tablets with smallest width of at least 720dp, 3 for other
                // tablets, 2 otherwise.
                val divisor = if (fsHelper.context.isTablet && fsHelper.context.resources.configuration.smallestScreenWidthDp >= 720)  4
                else if (fsHelper.context.isTablet) 3 else 2

                val screenWidth = fsHelper.context.getDisplayMetrics()?.widthPixels ?: 0
                // Example: a 1080 px wide phone gives 1080 / 2.5 = 432.
                val screenWidthThreshold = screenWidth / (divisor.toDouble() + 0.5)

                var sampleSize = 1
                // Doubles the sample size while the scaled width is still at least the threshold.
                // For a 1600 px cover and threshold 432: 1600 and 800 pass, 400 stops, so
                // sampleSize is 4. Without display metrics the threshold is 0 and sampleSize stays
                // 1.
                while (screenWidthThreshold > 0 && options.outWidth / sampleSize >= screenWidthThreshold) {
                    sampleSize *= 2
                }

                var scaledWidth = -1
                var scaledHeight = -1

                var out: FileOutputStream? = null
                try {
                    val optioni = BitmapFactory.Options()
                    optioni.inSampleSize = sampleSize

                    // A failed decode becomes an IOException, which the empty catch swallows, so
                    // no small cover is written.
                    val bitmap = BitmapFactory.decodeFile(filePath, optioni) ?: throw IOException("cannot decode $filePath")
                    val file = File(smallCoverPath)

                    val baos = ByteArrayOutputStream()
                    // Quality 70 JPEG is built in memory first, then written in one call.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)

                    scaledWidth = bitmap.width
                    scaledHeight = bitmap.height

                    out = FileOutputStream(file)
                    out.write(baos.toByteArray())

                } catch (e: IOException) {
                } finally {
                    out?.flush()
                    out?.close()
                    // Also logs on failure, then showing -1*-1 as the scaled size.
                    Timber.d("wrote to disk $smallCoverPath from $imageWidth to $scaledWidth*$scaledHeight")
                }
            }

        } else if (response.code == 403) {
            // A 403 is only logged; the caller gets no exception.
            Timber.e("error when loading files ${response.message}")
        } else {
            // Any other unsuccessful code propagates to the caller as an IOException.
            throw IOException("Unexpected code $response")
        }
    }

    private fun resolveZipEntry(baseDir: String, entryName: String): File? {
        // Canonical paths resolve ".." segments and symbolic links before comparing.
        val base = File(baseDir).canonicalFile
        val target = File("$baseDir$entryName").canonicalFile
        // Appending the separator stops a sibling such as "/d/42x" matching base "/d/42"; the base
        // itself is accepted.
        return if (target == base || target.path.startsWith(base.path + File.separator)) target else null
    }

    /**
     * Downloads the file of the page [it], [thumb] selects which file of the page is loaded
     */
    fun download(it: IssueFileManager.LoadingIssuePage, thumb: Boolean) {

        // Unlike fetchPages, this runs on the caller's thread, so the network call blocks it.
        if (!isMeteredAllowed()) {
            Timber.i("Loading on metered network not allowed")
            return
        }

        val sdfile = storageHelper.getPageFilePath(it, thumb)
        downloadFile(it.pageUrl, it.issueId, sdfile)
    }
}
