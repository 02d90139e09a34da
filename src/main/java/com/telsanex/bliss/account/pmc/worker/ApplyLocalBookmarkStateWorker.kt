/*
 * Background work that applies the local bookmark state through the synchronizer, reporting the
 * boolean outcome as the work result.
 */
package com.telsanex.bliss.account.pmc.worker

import android.content.Context
import androidx.work.WorkerParameters
import bookmark.BookmarkSynchronizer
import app.account.PmcBookmarkSynchronizer

class ApplyLocalBookmarkStateWorker(
    context: Context,
    params: WorkerParameters,
    private val bookmarkSynchronizer: BookmarkSynchronizer
): BookmarkWorker(context, params) {
    override suspend fun doWork(): Result {
        // The cast requires a PmcBookmarkSynchronizer. A false return gives failure, which
        // WorkManager does not retry.
        return if ((bookmarkSynchronizer as PmcBookmarkSynchronizer).syncWithLocal()) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
