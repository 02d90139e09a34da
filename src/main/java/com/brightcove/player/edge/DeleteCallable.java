/*
 * Defers one of three static calls chosen by kind. Kind 0 passes a catalog and a String to
 * AbstractOfflineCatalog.d, 1 passes an a_2 and a Long to OfflineStoreManager.h, and any other
 * kind passes a DownloadManager and a Long to DownloadManager.c. call() returns that result, and
 * owner and arg must have the types their kind expects.
 */
package com.brightcove.player.edge;

import com.brightcove.player.network.DownloadManager;

import java.util.concurrent.Callable;

import zn.a_2;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DeleteCallable(Object owner, Object arg, int i) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.d((AbstractOfflineCatalog) owner, (String) arg);
            case 1:
                return OfflineStoreManager.h((a_2) owner, (Long) arg);
            default:
                return DownloadManager.c((DownloadManager) owner, (Long) arg);
        }
    }
}
