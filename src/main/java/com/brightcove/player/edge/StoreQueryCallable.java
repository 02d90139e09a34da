/*
 * Defers one of three store reads chosen by kind. Kinds 0 and 1 pass a catalog and a String to
 * AbstractOfflineCatalog.l and AbstractOfflineCatalog.e, and any other kind passes an a_2 and a
 * Long to OfflineStoreManager.b. call() returns that result unchanged, so the caller gets whatever
 * type the chosen method returns.
 */
package com.brightcove.player.edge;

import java.util.concurrent.Callable;

import zn.a_2;

public final class StoreQueryCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public StoreQueryCallable(Object owner, Object arg, int i) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.l((AbstractOfflineCatalog) owner, (String) arg);
            case 1:
                return AbstractOfflineCatalog.e((AbstractOfflineCatalog) owner, (String) arg);
            default:
                return OfflineStoreManager.b((a_2) owner, (Long) arg);
        }
    }
}
