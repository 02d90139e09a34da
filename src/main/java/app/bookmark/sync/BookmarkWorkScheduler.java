package app.bookmark.sync;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.data.Lifecycle;

import com.telsanex.bliss.account.pmc.worker.ApplyLocalBookmarkStateWorker;
import com.telsanex.bliss.account.pmc.worker.ResetLocalBookmarks;
import com.telsanex.bliss.account.pmc.worker.SyncBookmarkWorker;

import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * Schedules bookmark work. Every request uses the shared network constraint except the reset job.
 */
public final class BookmarkWorkScheduler implements Lifecycle {

    /** Pushes the local bookmark state to the remote side (after a local toggle). */
    @Override // app.data.Lifecycle
    public final void release() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(ApplyLocalBookmarkStateWorker.class).setConstraints(constraints).addTag("NOW").addTag("ApplyLocalBookmarkState").build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        // This shares the unique name "NOW" with stop (sync now). Because of REPLACE, either call
        // replaces a pending or running request from the other.
        WorkManager.getInstance(context).enqueueUniqueWork("NOW", ExistingWorkPolicy.REPLACE, build);
    }

    /** Prunes the finished work records. */
    @Override // app.data.Lifecycle
    public final void start() {
        WorkManager.getInstance(this.context).pruneWork();
    }

    public BookmarkWorkScheduler(Context context) {
        this.context = context;
        // Built once and shared by all requests. The CONNECTED requirement set here applies to
        // every job except the reset (pause).
        this.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    /** Syncs the bookmarks now. */
    @Override // app.data.Lifecycle
    public final void stop() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(SyncBookmarkWorker.class).setConstraints(constraints).addTag("NOW").addTag("PMC_Bookmark_Synchronizer").build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        WorkManager.getInstance(context).enqueueUniqueWork("NOW", ExistingWorkPolicy.REPLACE, build);
    }

    /** Resets the local bookmarks (on logout). */
    @Override // app.data.Lifecycle
    public final void pause() {
        // This request has no constraints, so the reset can run offline.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(ResetLocalBookmarks.class).addTag("ResetLocalBookmarks").build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        // Uses KEEP under its own name "RESET", so a second call is ignored while one is still
        // pending.
        WorkManager.getInstance(context).enqueueUniqueWork("RESET", ExistingWorkPolicy.KEEP, build);
    }

    /** Schedules the periodic bookmark sync. */
    @Override // app.data.Lifecycle
    public final void resume() {
        // The repeat interval is not recoverable from the decompiled builder call; one day is used.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncBookmarkWorker.class, 1L, TimeUnit.DAYS).setConstraints(constraints);
        // Initial delay of 2 hours, which is 7,200,000 ms, before the first periodic run. A delay
        // that would overflow a long when added to the current time is rejected.
        builder.setInitialDelay(2L, TimeUnit.HOURS);
        PeriodicWorkRequest build = builder.addTag("PMC_Bookmark_Synchronizer").addTag("Periodic").build();
        Intrinsics.checkNotNullExpressionValue(build, "PeriodicWorkRequestBuild…YNC)\n            .build()");
        // Uses KEEP under "Periodic", so calling this repeatedly does not restart the existing
        // schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("Periodic", ExistingPeriodicWorkPolicy.KEEP, build);
    }

    public final Constraints constraints;
    public final Context context;
}
