/*
 * Holds two captured objects and a selector so one class can serve several callback interfaces;
 * each interface method casts first and second to the types it needs and forwards or completes the
 * work. Only e(...) consults kind: kind 3 takes the messaging branch, and every other value
 * records the outcome of a remote config fetch in shared preferences. The remaining callbacks
 * ignore kind and rely on the caller pairing the right objects with the interface this instance is
 * registered under.
 */
package com.batch.android.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.batch.android.callbacks.j_2;
import com.brightcove.player.network.DownloadManager;
import com.brightcove.player.offline.MediaDownloadable;
import com.brightcove.player.store.DownloadRequestSet;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class DownloadCompletionCallback implements com.batch.android.y0.f_2,
        ln.c_2, p5.h_2.a_2, ea.a_2, ea.f_2 {
    /**
     * Read only by e(...); the other callback methods behave the same whatever its value.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void b(File file) {
        q5.c_2.b_2 slave = (q5.c_2.b_2) this.first;
        q5.b_2 downloader = (q5.b_2) this.second;
        // Downloader and file are stored before onComplete runs, so the completion runnable can
        // read both from the holder.
        slave.g = downloader;
        slave.f = file;
        Runnable onComplete = slave.h;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public final Object e(ea.i_2 task) {
        switch (kind) {
            case 3:
                {
                    Context context = (Context) first;
                    Intent intent = (Intent) second;
                    // Result code 402 on Android O+ is retried by binding to the messaging service
                    return k9.g_2.a() && ((Integer) task.m()).intValue() == 402
                            ? ld.l_2.a(context, intent).j(Runnable::run, h3.d_2.g) : task;
                }
            default:
                {
                    com.google.firebase.remoteconfig.internal.a_2 fetcher = (com.google.firebase.remoteconfig.internal.a_2) first;
                    Date fetchTime = (Date) second;
                    // Each outcome writes one status code under the store's lock: -1 plus the
                    // fetch time on success, 2 when the failure is a be.d_2, and 1 for any other
                    // failure. A failed task with no exception leaves the stored status untouched.
                    if (task.q()) {
                        com.google.firebase.remoteconfig.internal.b_2 store = fetcher.g;
                        synchronized (store.b) {
                            store.a
                                    .edit()
                                    .putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                                    .apply();
                        }
                    } else {
                        Exception taskException = task.l();
                        if (taskException != null) {
                            boolean throttled = taskException instanceof be.d_2;
                            com.google.firebase.remoteconfig.internal.b_2 store = fetcher.g;
                            if (throttled) {
                                synchronized (store.b) {
                                    store.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                synchronized (store.b) {
                                    store.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }

                    // The task is returned unchanged, so this continuation only records state and
                    // passes the result through.
                    return task;
                }
        }
    }

    @Override
    public final void onSuccess(Object file) {
        // Only second is read; first is unused by this callback.
        Activity activity = (Activity) this.second;
        y8.b_2 result = (y8.b_2) file;

        try {
            // 2000 is the request code the activity receives back with the result. A send failure
            // is only logged, never rethrown.
            activity.startIntentSenderForResult(result.a.getIntentSender(), 2000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Object[] args = {e.getLocalizedMessage()};
            yq.a_2.a.d("Couldn't start One Tap UI: %s", args);
        }

    }

    public DownloadCompletionCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(com.batch.android.y0.e_2 event) {
        j_2.m(
                (j_2) this.first,
                (List) this.second,
                event
        );
    }

    @Override
    public final void a(Object p1) {
        // The set delivered to a(Object) becomes the third argument, after the captured
        // downloadable and request array.
        MediaDownloadable.a(
                (MediaDownloadable) this.first,
                (DownloadManager.Request[]) this.second,
                (DownloadRequestSet) p1
        );
    }
}
