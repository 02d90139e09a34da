/*
 * Background work that syncs bookmarks with the remote side, mapping the synchronizer's boolean
 * outcome onto the work result.
 */
package com.telsanex.bliss.account.pmc.worker

import android.content.Context
import androidx.work.WorkerParameters
import bookmark.BookmarkSynchronizer
import app.account.PmcBookmarkSynchronizer

class SyncBookmarkWorker(
    context: Context,
    params: WorkerParameters,
    private val bookmarkSynchronizer: BookmarkSynchronizer
): BookmarkWorker(context, params) {
    override suspend fun doWork(): Result {
        // A false return ends the work as failed rather than retried. The cast requires a
        // PmcBookmarkSynchronizer.
        return if ((bookmarkSynchronizer as PmcBookmarkSynchronizer).syncWithRemote()) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
