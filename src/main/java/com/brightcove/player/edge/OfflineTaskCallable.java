/*
 * Defers one of two static calls chosen by kind. Kind 0 hands an a_2, a download request set and a
 * Long to OfflineStoreManager.e. Any other kind hands a Context and two Strings to
 * FileUtil.StrictMode.e. The fields are held as Object and cast only in call(), so a type mismatch
 * shows up when the callable runs, not when it is built.
 */
package com.brightcove.player.edge;

import android.content.Context;

import com.brightcove.player.store.DownloadRequestSet;
import com.brightcove.player.util.FileUtil;

import java.util.concurrent.Callable;

import zn.a_2;

public final class OfflineTaskCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public OfflineTaskCallable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return OfflineStoreManager.e((a_2) target, (DownloadRequestSet) arg1, (Long) arg2);
            default:
                return FileUtil.StrictMode.e((Context) target, (String) arg1, (String) arg2);
        }
    }
}
