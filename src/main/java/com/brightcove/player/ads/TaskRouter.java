/*
 * Adapts one owner object to many callback interfaces. Each method casts owner to the type it
 * needs and forwards to it. Only processEvent reads kind: 0, 1 and 2 send the event to the ad
 * player, the video display component and the video view, and any other value sends it to the
 * player fragment. The other methods ignore kind, so each owner must be registered only under the
 * interface whose cast matches it, or a ClassCastException is thrown.
 */
package com.brightcove.player.ads;

import android.util.Log;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcovePlayerFragment;

import e6.r_2;

import ea.h_2;
import ea.i_2;
import ea.l_2;

import java.io.File;
import java.util.Objects;

import mc.i0_2;
import mc.z_2;

import o8.f_2;

import t6.o_2;

import app.reader2.d_2;

import x6.c0_2;
import x6.p_2;

public final class TaskRouter implements EventListener, r_2.c_2, u6.b_2.a_2, x6.a_2.b_2, f_2.a_2, ea.a_2, h_2, wk.c_2.a_2, d_2.a_2 {
    public final int kind;
    public final Object owner;

    public TaskRouter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object execute() {
        return ((t6.c_2) owner).e();
    }

    @Override
    public final void f(c0_2.a_2 listener) {
        // Reports playing as true only when field f of the owner's a equals 3; any other value
        // reports not playing.
        listener.onIsPlayingChanged(((p_2.a_2) owner).a.f == 3);
    }

    @Override
    public final i_2 g(Object o) {
        be.a_2 loader = (be.a_2) owner;
        Void aVoid = (Void) o;
        i_2<ce.c_2> loadResult = loader.d.b();
        i_2<ce.c_2> refreshResult = loader.e.b();
        // Combines the load and refresh tasks with l_2.g and chains o_2 on loader.c, passing it
        // the loader and both tasks; the Void argument plays no part.
        return l_2.g(loadResult, refreshResult).k(loader.c, new o_2(loader, loadResult, refreshResult));
    }

    @Override
    public final void processEvent(Event event) {
        switch (kind) {
            case 0:
                ExoAdPlayer.f((ExoAdPlayer) owner, event);
                return;
            case 1:
                ExoPlayerVideoDisplayComponent.h((ExoPlayerVideoDisplayComponent) owner, event);
                return;
            case 2:
                BaseVideoView.h((BaseVideoView) owner, event);
                return;
            default:
                BrightcovePlayerFragment.a((BrightcovePlayerFragment) owner, event);
                return;
        }
    }

    @Override
    public final void j(Object o) {
        b7.c_2.a((b7.c_2.c_3) owner, (b7.b_2) o);
    }

    @Override
    public final Object e(i_2 task) {
        // Throws NullPointerException at once if owner is null.
        Objects.requireNonNull((i0_2) owner);
        boolean succeeded = true;
        // On success the enqueued report's file is deleted and true is returned; a failed delete
        // is only logged and still counts as success. On failure the task's exception is logged as
        // a warning and false is returned.
        if (task.q()) {
            z_2 result = (z_2) task.m();
            h2.a_2 logger = h2.a_2.b;
            logger.c("Crashlytics report successfully enqueued to DataTransport: " + result.c());
            File file = result.b();
            if (file.delete()) {
                logger.c("Deleted report file: " + file.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            String str = "FirebaseCrashlytics";
            Log.w(str, "Crashlytics report could not be enqueued to DataTransport", task.l());
            succeeded = false;
        }

        return succeeded;
    }
}
