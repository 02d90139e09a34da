/*
 * Defers one of two static offline-store calls until call(), so the work runs on whatever executor
 * receives this Callable. Kind 0 calls AbstractOfflineCatalog.p with a catalog, a String and an
 * HTTP request config. Any other kind calls OfflineStoreManager.f with a request array, a request
 * set and an a_2. The fields are cast per kind, so they must match the kind given to the
 * constructor.
 */
package com.brightcove.player.edge;

import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.IDownloadManager;
import com.brightcove.player.store.DownloadRequestSet;

import java.util.concurrent.Callable;

import zn.a_2;

public final class BatchCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public BatchCallable(Object owner, Object arg1, Object arg2, int i) {
        this.kind = i;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.p((AbstractOfflineCatalog) owner, (String) arg1, (HttpRequestConfig) arg2);
            default:
                return OfflineStoreManager.f((IDownloadManager.IRequest[]) owner, (DownloadRequestSet) arg1, (a_2) arg2);
        }
    }
}
