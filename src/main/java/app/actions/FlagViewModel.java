/*
 * View model that registers itself as FeedbackSender's completion callback and turns the outcome
 * into a Boolean holder. onComplete posts a wrapper around true, and onError posts a wrapper
 * around an Exception carrying the message; flag and mutableFlag are the same object.
 */
package app.actions;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.z0_2;

import api.callbacks.CompletionCallback;
import api.callbacks.FeedbackSender;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ro.i_2;

public final class FlagViewModel extends z0_2 implements CompletionCallback {
    public final i0_2<i_2<Boolean>> flag;
    public final i0_2<i_2<Boolean>> mutableFlag;

    public FlagViewModel() {
        // Any previous registration is cleared first, so the field ends up holding only this
        // instance.
        Reference completionCallback = FeedbackSender.completionCallback;
        if (completionCallback != null) {
            completionCallback.clear();
        }
        FeedbackSender.completionCallback = new WeakReference<>(this);
        i0_2<i_2<Boolean>> liveData = new i0_2<>();
        this.mutableFlag = liveData;
        this.flag = liveData;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Reference completionCallback = FeedbackSender.completionCallback;
        if (completionCallback != null) {
            completionCallback.clear();
        }
    }

    @Override
    public final void onComplete() {
        this.mutableFlag.k(new i_2<>(Boolean.TRUE));
    }

    @Override
    public final void onError(String str) {
        this.mutableFlag.k(new i_2<>(pb.a1_2.e(new Exception(str))));
    }
}
