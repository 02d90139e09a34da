package app.bookmark.sync;

import android.content.Context;

import app.data.Lifecycle;

import com.telsanex.bliss.account.pmc.worker.ApplyLocalBookmarkStateWorker;
import com.telsanex.bliss.account.pmc.worker.ResetLocalBookmarks;
import com.telsanex.bliss.account.pmc.worker.SyncBookmarkWorker;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t2.b_2;
import t2.d_2;
import t2.l_2;
import t2.m_2;
import t2.p_2;
import t2.s;

import u2.f_2;
import u2.j_2;

/**
 * Schedules bookmark work. Every request uses the shared network constraint except the reset job.
 */
public final class BookmarkWorkScheduler implements Lifecycle {

    @Override // app.data.Lifecycle
    public final void enqueueApplyLocalState() {
        s build = ((m_2.a_2) ((m_2.a_2) ((m_2.a_2) ((m_2.a_2) new m_2.a_2(ApplyLocalBookmarkStateWorker.class).e(constraints)).a("NOW")).a("ApplyLocalBookmarkState")).f()).b();
        rd.c_2.k(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        m_2 clazz = (m_2) build;
        // This shares the unique name "NOW" with enqueueSyncNow. Because of REPLACE, either call
        // replaces a pending or running request from the other.
        j_2.d(context).b("NOW", d_2.REPLACE, clazz);
    }

    @Override // app.data.Lifecycle
    public final void onStart() {
        j_2 workManager = j_2.d(this.context);
        Objects.requireNonNull(workManager);
        d3.b_2 runnable = new d3.b_2(workManager);
        ((f3.b_2) workManager.d).a(runnable);
    }

    public BookmarkWorkScheduler(Context context) {
        this.context = context;
        b_2.a_2 builder = new b_2.a_2();
        builder.a = l_2.CONNECTED;
        // Built once and shared by all requests. The CONNECTED requirement set here applies to
        // every job except resetLocalBookmarks.
        this.constraints = new b_2(builder);
    }

    @Override // app.data.Lifecycle
    public final void enqueueSyncNow() {
        s build = ((m_2.a_2) ((m_2.a_2) ((m_2.a_2) ((m_2.a_2) new m_2.a_2(SyncBookmarkWorker.class).e(constraints)).a("NOW")).a("PMC_Bookmark_Synchronizer")).f()).b();
        rd.c_2.k(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        m_2 clazz = (m_2) build;
        j_2.d(context).b("NOW", d_2.REPLACE, clazz);
    }

    @Override // app.data.Lifecycle
    public final void resetLocalBookmarks() {
        // This request has no constraints, so the reset can run offline.
        s build = ((m_2.a_2) ((m_2.a_2) new m_2.a_2(ResetLocalBookmarks.class).a("ResetLocalBookmarks")).f()).b();
        rd.c_2.k(build, "OneTimeWorkRequestBuilde…EST)\n            .build()");
        m_2 clazz = (m_2) build;
        // Uses KEEP under its own name "RESET", so a second call is ignored while one is still
        // pending.
        j_2.d(context).b("RESET", d_2.KEEP, clazz);
    }

    @Override // app.data.Lifecycle
    public final void schedulePeriodicSync() {
        TimeUnit timeUnit = TimeUnit.HOURS;
        s.a_2 builder = (p_2.a_2) new p_2.a_2().e(constraints);
        // Initial delay of 2 hours, which is 7,200,000 ms, before the first periodic run.
        builder.c.g = timeUnit.toMillis(2L);
        // Rejects a delay that would overflow a long when added to the current time.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.c.g) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        s build = ((p_2.a_2) ((p_2.a_2) builder.a("PMC_Bookmark_Synchronizer")).a("Periodic")).b();
        rd.c_2.k(build, "PeriodicWorkRequestBuild…YNC)\n            .build()");
        p_2 clazz = (p_2) build;
        j_2 workManager = j_2.d(context);
        Objects.requireNonNull(workManager);
        // Uses KEEP under "Periodic", so calling this repeatedly does not restart the existing
        // schedule.
        new f_2(workManager, "Periodic", d_2.KEEP, Collections.singletonList(clazz), null).c();
    }

    public final b_2 constraints;
    public final Context context;
}
