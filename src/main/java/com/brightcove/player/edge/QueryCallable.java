/*
 * Defers one of three queries chosen by kind. Kind 0 calls AbstractOfflineCatalog.j with a String,
 * 1 calls AbstractOfflineCatalog.c with a Video, and any other kind calls DownloadManager.g with a
 * Long. The owner is the catalog for the first two kinds and the download manager otherwise, and
 * call() returns the query result unchanged.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadManager;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public QueryCallable(Object owner, Object arg, int i) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.j((AbstractOfflineCatalog) owner, (String) arg);
            case 1:
                return AbstractOfflineCatalog.c((AbstractOfflineCatalog) owner, (Video) arg);
            default:
                return DownloadManager.g((DownloadManager) owner, (Long) arg);
        }
    }
}
