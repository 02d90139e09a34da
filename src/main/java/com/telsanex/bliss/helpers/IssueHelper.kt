/*
 * Coordinates issue downloads: it fetches per-issue access tokens, maps issue metadata from the
 * store API into the database, starts page, thumbnail and asset downloads through the downloader,
 * and deletes downloaded pages on request. At construction it registers with the process lifecycle
 * and collects the account flow, so every emission clears the token cache and a false emission
 * also wipes stored issues. Tokens stay cached by issue id until their expiry passes;
 * downloadIssue and getNewsContent both obtain them through getFetchIssueToken, which falls back
 * to fetchToken to choose credentials by right provider. Work runs in coroutines launched in the
 * process lifecycle scope on the IO dispatcher, with a handler that only logs failures.
 */
package com.telsanex.bliss.helpers

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.bliss.network.model.APIToken
import com.telsanex.capital.R
import app.account.jobs.AccountHelper
import app.coroutine.AppDispatchers
import app.download.IssueDownloader
import app.issue3.Identifiable
import app.issue3.IssueWithRight
import app.network.ApiDbMapper
import app.network.StoreApi
import app.sync.DataRepository
import app.text.TextFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import receipts.toApiReceipt
import storage.files.IssueFileManager
import timber.log.Timber
import java.io.File
import java.time.OffsetDateTime
import app.issue.ClearAllIssues
import app.issue.downloadPagesAndAssets
import app.issue2.IssueDatasDB
import app.issue2.IssueRepository
import app.issue3.Magazine
import app.sync.IssueData

class IssueHelper(
    internal val context: Context,
    @JvmField val storageHelper: IssueFileManager,
    private val coverHelper: TextFormatter,
    @JvmField val dataService: DataRepository,
    private val apiService: StoreApi,
    private val mapper: ApiDbMapper,
    @JvmField val syncHelper: IssueDownloader,
    private val accountHelper: AccountHelper,
    private val inAppHelper: InAppHelper,
    private val scope: AppDispatchers,
) : DefaultLifecycleObserver {

    /**
     * Access tokens keyed by issue id; getFetchIssueToken reads, evicts and stores entries here,
     * and clearTokens empties it.
     */
    private val tokens = HashMap<String, APIToken>()
    private val exceptionHandler = ExceptionHandler()
    /**
     * Asset download jobs keyed by issue id; downloadIssueAssetsIfNecessary consults it and
     * onDestroy cancels every entry.
     */
    internal val jobs = mutableMapOf<String, Job>()
    internal val pendingIssues = mutableSetOf<String>()
    internal var online: Boolean? = null


    /**
     * Both the observer registration and the flow collection start as soon as the helper is built;
     * the collection lasts as long as the process lifecycle scope.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            accountHelper.loggedInFlow.collect(OnlineStateCollector())
        }
    }

    /**
     * True only drops cached tokens, while false also launches removal of all stored issues, since
     * refreshIssues clears tokens first.
     */
    private inner class OnlineStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                clearTokens()
            } else {
                refreshIssues()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Jobs are cancelled before the map is cleared so that no running job loses its only reference
     * while still active.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        jobs.forEach { it.value.cancel(null) }
        jobs.clear()
        clearTokens()
    }

    /**
     * Every launch in this class uses this process-wide scope rather than one tied to a screen.
     */
    fun getScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Tokens are dropped synchronously, before the removal coroutine is even scheduled, so a token
     * request that follows sees an empty cache.
     */
    fun refreshIssues() {
        clearTokens()
        getScope().launch(scope.io + exceptionHandler) {
            clearAllIssues()
        }
    }

    /**
     * Deletes the page files of every stored issue, the cover page excepted, and drops the issues
     * from the database (see ClearAllIssues).
     */
    private suspend fun clearAllIssues() {
        ClearAllIssues(this, null).invokeSuspend(Unit)
    }

    fun clearTokens() {
        tokens.clear()
    }

    /**
     * The issue is marked checked with the current time before any network call, so the mark stays
     * even if the token or parution fetch fails; thumbnails are synced at the end in every case.
     */
    fun downloadIssue(issue: Identifiable) {
        getScope().launch(scope.io + exceptionHandler) {
            dataService.articleStore.updateSubscription(
                id = issue.id,
                time = System.currentTimeMillis(),
                checked = true
            )
            val token = getFetchIssueToken(issue)
            if (token != null) {
                try {
                    val response =
                        apiService.getParutionByToken(token.token)
                    if (response.isSuccessful) {
                        val aPIParutionElisa = response.body()
                        if (aPIParutionElisa != null) {
                            mapper.handleParution(aPIParutionElisa)
                        }
                        // Launched as its own coroutine, so syncIssueEntries below starts without
                        // waiting for the pages; it runs on any successful response, even one with
                        // an empty body.
                        getScope().launch(scope.io + exceptionHandler) {
                            downloadPagesAndAssets(this, issue = issue)
                        }
                    }
                } catch (e: Throwable) {
                    // a failed parution fetch is ignored; the thumbnails are still synced below
                }
            } else {
                // Without a token the parution is not fetched, but execution still falls through
                // to the thumbnail sync.
                Timber.w("oops, something went wrong with the token retrieval")
            }
            syncIssueEntries(issue = issue)
        }
    }

    /**
     * For an issue with three stored pages, indexes 0, 1 and 2 become pages 1, 2 and 3; page 1 is
     * skipped and the HD files for pages 2 and 3 are deleted.
     */
    fun clearIssue(issue: Identifiable) {
        getScope().launch(scope.io + exceptionHandler) {
            dataService.articleStore.updateSubscription(
                id = issue.id,
                time = System.currentTimeMillis(),
                checked = false
            )
            // pages are numbered from 1 by their position; the first page is kept
            dataService.categoryStore.getIssuePages(issue.id).forEachIndexed { index, _ ->
                val page = index + 1
                if (page != 1) {
                    val r = storageHelper.deleteFile(
                        storageHelper.getHdPagePath(
                            parutionId = issue.id,
                            page = page,
                            useThumb = false
                        )
                    )

                    // The read flag is reset only for pages whose file the delete call reports as
                    // removed, so a missing file keeps its flag.
                    if (r) {
                        dataService.categoryStore.updateIssuePageRead(
                            parution = issue.id,
                            page = page,
                            read = false
                        )
                    }
                }
            }
            // Dropping the count entry for the issue lets the downloader start counting afresh if
            // the issue is downloaded again.
            syncHelper.fileCounts.remove(issue.id)
        }
    }

    /**
     * Builds full-size requests from each stored page's own URL and number, then passes the whole
     * list to fetchPages in one call.
     */
    suspend fun syncIssueFiles(issue: Identifiable) {
        val issuePages =
            dataService.categoryStore.getIssuePages(issue.id).map {
                loadingIssuePage(
                    pageUrl = it.url,
                    parutionId = issue.id,
                    page = it.page,
                    useThumb = false
                )
            }
        syncHelper.fetchPages(
            issue.id,
            pages = issuePages,
            thumb = false
        )
    }

    /**
     * Keeps only pages numbered page1 or page2, such as 4 and 5 of a spread; if both numbers are
     * equal, at most one page matches. Each request is built with useThumb false, while the
     * caller's thumb flag goes to each download call.
     */
    internal suspend fun syncIssueItems(
        parution: String,
        page1: Int,
        page2: Int,
        thumb: Boolean
    ) {
        val issuess =
            dataService.categoryStore.getIssuePages(parution)
                .filter { it.page == page1 || it.page == page2 }
                .map {
                    loadingIssuePage(
                        pageUrl = it.url,
                        parutionId = parution,
                        page = it.page,
                        useThumb = false
                    )
                }

        issuess.forEach {
            syncHelper.download(
                it, thumb = thumb
            )
        }
    }

    /**
     * Thumbnail counterpart of syncIssueFiles: each page URL comes from truncateText on the issue
     * id and page number, not from the stored page URL.
     */
    private suspend fun syncIssueEntries(issue: Identifiable) {
        val issuess = dataService.categoryStore.getIssuePages(issue.id).map {
            loadingIssuePage(
                pageUrl = coverHelper.truncateText(
                    parutionId = issue.id,
                    page = it.page
                ),
                parutionId = issue.id,
                page = it.page,
                useThumb = true
            )
        }
        syncHelper.fetchPages(
            parutionId = issue.id,
            pages = issuess,
            thumb = true
        )
    }

    /**
     * With an assets path of /data/x/assets and rubrique 42 on a Unix separator, the result is
     * /data/x/assets/article/42.html.
     */
    fun getArticlePath(issue: Identifiable, rubriqueId: String): String {
        val assets = storageHelper.getAssetsPath(
            parutionId = issue.id,
        )
        return "${assets}${File.separator}article${File.separator}${rubriqueId}.html"
    }

    /**
     * Page 1 resolves to the small cover path; every other page resolves to its merged page path.
     */
    fun getIssueDir(issueId: String, page: Int): String {
        return when (page) {
            1 -> {
                storageHelper.getCoverSmallPath(issueId)
            }
            else -> {
                storageHelper.getMergedPagePath(parutionId = issueId, page = page)
            }
        }
    }

    /**
     * Same split as getIssueDir, except pages after the first resolve to the HD page path.
     */
    fun getIssueFile(issueId: String, page: Int): String {
        return when (page) {
            1 -> {
                storageHelper.getCoverSmallPath(issueId)
            }
            else -> {
                storageHelper.getHdPagePath(parutionId = issueId, page = page, useThumb = false)
            }
        }
    }

    /**
     * A cached token is reused only if it has an expiry date later than now; a token with no
     * expiry date is evicted like an expired one. A null result from fetchToken is not cached, so
     * the next call asks the API again.
     */
    suspend fun getFetchIssueToken(
        issue: Identifiable,
    ): APIToken? {
        return withContext(scope.io) {
            val token = tokens[issue.id]
            if (token != null && token.expireDate?.isAfter(OffsetDateTime.now()) == true) {
                return@withContext token
            } else {
                tokens.remove(issue.id)
            }

            val itemWithRight = dataService.articleStore.getItemWithRight(issueId = issue.id)
            if (itemWithRight != null) {
                val fetchToken = fetchToken(issue, null, itemWithRight)
                if (fetchToken != null) {
                    tokens[issue.id] = fetchToken
                }
                return@withContext fetchToken
            }
            null
        }
    }

    /**
     * Resolution order: no item with rights gives preview; a stored provider is returned as is;
     * otherwise source if the plain item is free, and preview if it is not free or missing.
     */
    suspend fun rightProvider(issue: Identifiable): String {
        val item = dataService.articleStore.getItemWithRight(
            issueId = issue.id,
        ) ?: return "preview"
        return item.rightProvider ?: run {
            val free = dataService.articleStore.getItem(
                issueId = issue.id
            )?.let {
                it.isFree
            } ?: false
            if (free) "source" else "preview"
        }
    }

    /**
     * Credentials follow the stored provider: a receipt for android with a product id, session
     * data for pmc and PMC_QR, prismashop data for prismashop, and a placeholder object for
     * source. A null account, for an unknown provider or android without a product id or receipt,
     * makes the request a preview token call.
     */
    internal suspend fun fetchToken(
        issue: Identifiable,
        rubrique: String?,
        itemWithRight: IssueWithRight
    ): APIToken? {
        val rightProvider = rightProvider(issue)
        val account = when {
            itemWithRight.rightProvider == "android" && itemWithRight.rightProductId != null -> inAppHelper.receipt(
                itemWithRight.rightProductId
            )?.let {
                it.toApiReceipt()
            }
            itemWithRight.rightProvider == "pmc" -> {
                accountHelper.sessionData
            }
            itemWithRight.rightProvider == "PMC_QR" -> {
                accountHelper.sessionData
            }
            itemWithRight.rightProvider == "prismashop" -> accountHelper.prismashopData
            itemWithRight.rightProvider == "source" -> Any()
            else -> null
        }
        // PMC_QR is sent to the API as pmc; every other case uses the name resolved by
        // rightProvider.
        val provider = when (itemWithRight.rightProvider) {
            "PMC_QR" -> "pmc"
            else -> rightProvider
        }
        Timber.d("issue provider %s | %s", rightProvider, account)
        // Any exception from either request, network failures included, is logged and turned into
        // a null token.
        return try {
            when (account == null) {
                true -> {
                    apiService.getPreviewToken(
                        elisaId = issue.id
                    )
                }
                else -> apiService.requestArticleToken(
                    rightProvider = provider,
                    productElisaId = issue.id,
                    rubriqueElisaId = rubrique,
                    account = account
                )
            }
        } catch (e: Throwable) {
            Timber.e(e, "unable to get token")
            null
        }
    }


    /**
     * Used as the CoroutineExceptionHandler key, so uncaught failures that reach it in launched
     * coroutines are logged with their context and go no further.
     */
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.let {
                Timber.e(it, "Woops - $context")
            }
        }
    }

    /**
     * A bounds-only decode reads the dimensions without allocating pixels. Halving uses integer
     * division, so 1535 by 2047 becomes 767 by 1023; a file that fails to decode leaves both
     * values at -1, which halve to 0.
     */
    internal fun getImageSize(
        path: String,
        sizeToHalf: Boolean
    ): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val bitmapWidth: Int = options.outWidth
        val bitmapHeight: Int = options.outHeight
        return if (sizeToHalf) {
            intArrayOf(bitmapWidth / 2, bitmapHeight / 2)
        } else intArrayOf(bitmapWidth, bitmapHeight)
    }

    /**
     * Runs on the calling thread and does nothing when the issue has no assets URL. On a permitted
     * network the zip is fetched if the streaming preference is on, which counts as true when
     * unset, or if the issue is marked wantedOffline.
     */
    fun downloadAssets(issue: Identifiable) {
        val issueData = dataService.categoryStore.getIssue(issueId = issue.id)
        val filesUrl = issueData?.assets ?: return
        val parution = dataService.articleStore.getItem(issueId = issue.id)
        if (!syncHelper.isMeteredAllowed()) {
            Timber.i("Loading on metered network not allowed")
        } else if (
            syncHelper.preferences.sharedPreferences.getBoolean(
                syncHelper.preferences.context.getString(R.string.key_preferences_download_assets_streaming),
                true
            ) || parution?.wantedOffline == true
        ) {
            syncHelper.downloadFile(
                fullUrl = filesUrl,
                issueId = issue.id,
                path = "${syncHelper.storageHelper.getAssetsPath(issue.id)}${File.separator}assets_zip.zip"
            )
        } else {
            Timber.i("Loading assets not allowed for this issue")
        }
    }

    /**
     * Returns null when no token is available, when the request throws, or when the response has
     * no body; otherwise the whole body is read into a string.
     */
    internal suspend fun getNewsContent(issue: Identifiable, rubriqueId: String): String? {
        val token = getFetchIssueToken(
            issue = issue
        ) ?: return null
        val response = try {
            apiService.getArticle(
                token = token.token,
                rubriqueElisaId = rubriqueId,
                gid = null
            )
        } catch (e: Throwable) {
            Timber.e(e, "error getting news content")
            null
        }
        return response?.body()?.string()
    }

    /**
     * A finished or cancelled job for the issue is replaced; only an active one blocks a new
     * launch.
     */
    fun downloadIssueAssetsIfNecessary(issue: Identifiable) {
        val job = jobs[issue.id]
        if (job != null && job.isActive) {
            return
        }
        val fetchJob = getScope().launch(scope.io + exceptionHandler) {
            downloadAssets(issue = issue)
        }
        jobs[issue.id] = fetchJob
    }
}

// The Kotlin signatures of the store and file helpers this class was written against (named
// parameters, suspend functions); each one calls the Java method that does the work.

private fun IssueRepository.updateSubscription(id: String, time: Long, checked: Boolean) =
    updateSubscription(id, time, checked)

private fun IssueRepository.getItem(issueId: String): Magazine? = getItem(issueId)

private suspend fun IssueRepository.getItemWithRight(issueId: String): IssueWithRight? = getItemWithRight(issueId)

private fun IssueDatasDB.getIssue(issueId: String): IssueData? = getIssue(issueId)

private fun IssueDatasDB.updateIssuePageRead(parution: String, page: Int, read: Boolean) =
    updateIssuePageRead(parution, page, read)

private fun IssueFileManager.getHdPagePath(parutionId: String, page: Int, useThumb: Boolean): String =
    getHdPagePath(parutionId, page, useThumb)

private fun IssueFileManager.getMergedPagePath(parutionId: String, page: Int): String =
    getMergedPagePath(parutionId, page)

private fun IssueFileManager.getAssetsPath(parutionId: String): String = getAssetsPath(parutionId)

private fun IssueFileManager.getCoverSmallPath(issueId: String): String =
    IssueFileManager.getCoverSmallPath(this, issueId)

/**
 * Arguments are passed by position, so their order has to match the LoadingIssuePage constructor;
 * the named parameters at call sites keep page and useThumb from being swapped.
 */
private fun loadingIssuePage(pageUrl: String, parutionId: String, page: Int, useThumb: Boolean) =
    IssueFileManager.LoadingIssuePage(pageUrl, parutionId, page, useThumb)

private fun TextFormatter.truncateText(parutionId: String, page: Int): String = truncateText(parutionId, page)
