/*
 * Provides four callback entry points over two captured objects. They launch a sign-in intent
 * sender on success, settle a task source with either an error or a result, and forward list or
 * bundle events to static handlers. The stored pair decides which entry point may be used, since
 * each casts first and second differently.
 */
package com.batch.android.callbacks;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;

import com.batch.android.callbacks.j_2;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import java.util.List;

import app.player.BundleEventHandler;

public final class OneTapSignInCallback implements com.batch.android.y0.f_2, i6.h_2, ea.f_2, EventListener {

    public final Object first;
    public final Object second;

    @Override
    public final void onSuccess(Object p1) {
        // Only second is read. Request code 2000 comes back to the activity with the result, and a
        // send failure is logged, not thrown.
        Activity activity = (Activity) this.second;
        y8.b_2 result = (y8.b_2) p1;

        try {
            activity.startIntentSenderForResult(result.a.getIntentSender(), 2000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Object[] args = {e.getLocalizedMessage()};
            yq.a_2.a.d("Couldn't start One Tap UI: %s", args);
        }
    }

    @Override
    public final void b(Exception p1) {
        ea.j_2 taskSource = (ea.j_2) this.first;
        mc.z_2 result = (mc.z_2) this.second;

        // A non-null exception fails the task source; otherwise it completes with the captured
        // result.
        if (p1 != null) {
            taskSource.c(p1);
        } else {
            taskSource.d(result);
        }

    }

    public OneTapSignInCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(com.batch.android.y0.e_2 event) {
        j_2.i(
                (j_2) this.first,
                (List) this.second,
                event
        );
    }

    @Override
    public final void processEvent(Event p1) {
        // The incoming event is ignored; only the captured bundle reaches the handler.
        BundleEventHandler.handle(
                (BundleEventHandler) this.first,
                (Bundle) this.second
        );
    }
}
