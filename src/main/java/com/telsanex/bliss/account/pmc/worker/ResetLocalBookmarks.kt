/*
 * Background work that resets the local bookmarks through the synchronizer.
 */
package com.telsanex.bliss.account.pmc.worker

import android.content.Context
import androidx.work.WorkerParameters
import bookmark.BookmarkSynchronizer
import app.account.PmcBookmarkSynchronizer

class ResetLocalBookmarks(
    context: Context,
    params: WorkerParameters,
    private val bookmarkSynchronizer: BookmarkSynchronizer
): BookmarkWorker(context, params) {
    /**
     * Success is reported whenever resetBookmarks returns normally. The cast requires a
     * PmcBookmarkSynchronizer.
     */
    override suspend fun doWork(): Result {
        (bookmarkSynchronizer as PmcBookmarkSynchronizer).resetBookmarks()
        return Result.success()
    }
}
