/*
 * Packs two untyped references and an integer selector into one Runnable so a single class can
 * carry many unrelated deferred actions. run() switches on kind, casts first and second to the
 * types that branch expects, and performs that action. The selector and both references are fixed
 * at construction, so a wrong pairing only shows up as a ClassCastException when run() executes.
 * Kinds 0 to 10 have their own branches, and any other value falls to the shared-preferences
 * branch.
 */
package com.batch.android.callbacks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.batch.android.callbacks.j_2;
import com.brightcove.player.network.DownloadManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import so.n_2;

import x6.c0_2;
import x6.i0_2;
import x6.p_2;
import x6.q;

/**
 * This class serves as a runnable wrapper
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Receiver of the chosen action; its runtime type must match the cast in the branch that kind
     * selects.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j_2.j((j_2) first, (Context) second);
                break;
            case 1:
                DownloadManager.e((DownloadManager) first, (Long) second);
                break;
            case 2:
                h5.a_2 accessTokenAppId = (h5.a_2) first;
                h5.s appEvents = (h5.s) second;
                // The call is skipped when a6.a_2.b returns true for h5.h_2, and any Throwable it
                // raises goes to a6.a_2.a instead of escaping run().
                if (!a6.a_2.b(h5.h_2.class)) {
                    try {
                        h5.i_2.a(accessTokenAppId, appEvents);
                    } catch (Throwable th2) {
                        a6.a_2.a(th2, h5.h_2.class);
                    }
                }
                break;
            case 3:
                Integer eventId = (Integer) first;
                List processedEvents = (List) second;
                // Ids in j5.f_2.b are ignored. Ids in j5.f_2.c either prepend the processed events
                // to the list from c() or clear it, and j5.f_2.f counts the prepends.
                if (!n_2.L(j5.f_2.b, eventId)) {
                    j5.f_2 eventFilter = j5.f_2.a;
                    if (n_2.L(j5.f_2.c, eventId)) {
                        // Bounds growth: starting from 0, five matching calls prepend and raise f
                        // to 5, and the sixth clears the list and resets f to 0 instead of
                        // prepending.
                        if (j5.f_2.f >= 5) {
                            eventFilter.c().clear();
                            j5.f_2.f = 0;
                        } else {
                            // Index 0 puts the newest processed batch ahead of earlier ones.
                            eventFilter.c().addAll(0, processedEvents);
                            j5.f_2.f++;
                        }
                    }
                }
                break;
            case 4:
                e6.v_2 heartbeatLogger = (e6.v_2) first;
                Bundle bundle = (Bundle) second;
                if (!a6.a_2.b(e6.v_2.class)) {
                    try {
                        heartbeatLogger.b.a("fb_mobile_login_heartbeat", bundle);
                    } catch (Throwable th2) {
                        a6.a_2.a(th2, e6.v_2.class);
                    }
                }
                break;
            case 5:
                p_2.L((CopyOnWriteArrayList) first, (x6.a_2.b_2) second);
                break;
            case 6:
                q messageHandler = (q) first;
                x6.d0 message = (x6.d0) second;
                try {
                    // A checked delivery failure is logged and rethrown unchecked, so it surfaces
                    // on whatever thread runs this Runnable rather than being swallowed.
                    messageHandler.b(message);
                } catch (x6.i_2 error) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
                break;
            case 7:
                z6.i_2.a_2 owner = (z6.i_2.a_2) first;
                a7.d_2 counters = (a7.d_2) second;
                // Acquires the lock once so that earlier writes to the counters are visible here
                synchronized (counters) {
                }
                owner.b.h(counters);
                break;
            case 8:
                m8.e_2 videoSurfaceHolder = (m8.e_2) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                // The old texture and surface are captured before the fields are overwritten, so
                // they can still be released after the new surface is handed over.
                SurfaceTexture oldSurfaceTexture = videoSurfaceHolder.g;
                Surface oldSurface = videoSurfaceHolder.h;
                videoSurfaceHolder.g = surfaceTexture;
                Surface surface = videoSurfaceHolder.h = new Surface(surfaceTexture);
                c0_2.c_2 router = videoSurfaceHolder.i;
                // With no router attached, the new surface is only stored on the holder.
                if (router != null) {
                    ((i0_2) router).M(surface);
                }
                // Release happens after the switch to the new surface. Either old value may be
                // null, and then there is nothing to release.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            case 9:
                p8.l_2.a_2 playerEventDispatcher = (p8.l_2.a_2) first;
                x6.s playerEvent = (x6.s) second;
                playerEventDispatcher.b.f(playerEvent);
                break;
            case 10:
                hc.t_2 optionalProvider = (hc.t_2) first;
                fd.b_2 delegated = (fd.b_2) second;
                // Can be called only once
                if (optionalProvider.b != hc.s.a) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                // Listeners are no longer needed
                fd.a_2.a_3 listener;
                // The listener is taken and cleared, and the delegate is stored, under the
                // provider's lock. listener.i runs after the lock is dropped, so callback code
                // does not run while holding it.
                synchronized (optionalProvider) {
                    listener = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = delegated;
                }

                listener.i(delegated);
                break;
            default:
                pd.u_2 prefsHolder = (pd.u_2) first;
                Context context = (Context) second;
                // Preferences are opened lazily and only once. A null context leaves the holder
                // unset, so a later call can still fill it.
                if (prefsHolder.a == null && context != null) {
                    prefsHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
        }
    }

    /**
     * Arguments arrive as (first, second, kind); a mismatch between them is only detected by a
     * cast failure in run().
     */
    public DispatchRunnable(Object p1, Object p2, int p3) {
        this.kind = p3;
        this.first = p1;
        this.second = p2;
    }
}
