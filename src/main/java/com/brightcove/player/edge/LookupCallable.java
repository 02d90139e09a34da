/*
 * Defers a single lookup. Kind 0 passes a catalog and a String to AbstractOfflineCatalog.i, and
 * any other kind passes a DownloadManager and a Long to DownloadManager.b. call() returns that
 * result unchanged, and owner and arg must have their kind's types or a ClassCastException is
 * thrown.
 */
package com.brightcove.player.edge;

import com.brightcove.player.network.DownloadManager;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public LookupCallable(Object owner, Object arg, int i) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.i((AbstractOfflineCatalog) owner, (String) arg);
            default:
                return DownloadManager.b((DownloadManager) owner, (Long) arg);
        }
    }
}
