/*
 * Wraps a deferred catalog call. Kind 0 passes arg as a Video to AbstractOfflineCatalog.o, and any
 * other kind passes it as a String to AbstractOfflineCatalog.k. call() returns that result
 * unchanged, and an arg of the wrong type throws ClassCastException.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.concurrent.Callable;

public final class CatalogCallable implements Callable {
    public final int kind;
    public final AbstractOfflineCatalog catalog;
    public final Object arg;

    public CatalogCallable(AbstractOfflineCatalog offlineCatalog, Object obj, int ordinal) {
        this.kind = ordinal;
        this.catalog = offlineCatalog;
        this.arg = obj;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.o(catalog, (Video) arg);
            default:
                return AbstractOfflineCatalog.k(catalog, (String) arg);
        }
    }
}
