/*
 * Source over a cache entry's data that, on its first close, decrements the entry's h counter
 * under the cache lock and calls z on the cache when the counter reaches zero while f is set.
 */
package httpcache;

import qq.j0_2;
import qq.p_2;

public final class SnapshotSource extends p_2 {
    public final e_2 cache;
    public boolean closed;
    public final e_2.b_2 entry;
    public final j0_2 source;

    /**
     * @exception IOException
     */
    @Override
    public final void close() {
        // The delegate is closed on every call, while the closed flag makes repeated closes
        // decrement the counter only once.
        super.close();
        if (!closed) {
            closed = true;
            e_2 cacheRef = this.cache;
            e_2.b_2 cacheEntry = entry;
            synchronized (cacheRef) {
                if (--cacheEntry.h == 0 && cacheEntry.f) {
                    cacheRef.z(cacheEntry);
                }
            }
        }
    }

    public SnapshotSource(j0_2 delegate, e_2 cache, e_2.b_2 entry) {
        super(delegate);
        this.source = delegate;
        this.cache = cache;
        this.entry = entry;
    }
}
