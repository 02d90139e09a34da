/*
 * Scheduled task that runs maintenance on a cache while holding the cache's own lock, and returns
 * -1 on every path.
 */
package httpcache;

import java.io.IOException;

import n4.CallResults;

public final class CleanupTask extends eq.a_2 {
    public final e_2 cache;

    @Override
    public final long a() {
        e_2 localCache = cache;
        synchronized (localCache) {
            if (!localCache.o || localCache.p) {
                return -1;
            } else {
                try {
                    // A failure in C is recorded in q rather than thrown, and the g and u step
                    // still runs afterwards.
                    localCache.C();
                } catch (IOException e) {
                    localCache.q = true;
                }
                try {
                    if (localCache.g()) {
                        localCache.u();
                        localCache.l = 0;
                    }
                } catch (IOException e) {
                    localCache.r = true;
                    // A failure in u sets r and replaces j with the result of CallResults.a on a
                    // new qq.d_2.
                    localCache.j = CallResults.a(new qq.d_2());
                }
                return -1;
            }
        }
    }

    public CleanupTask(e_2 cache, String name) {
        // The name and true are passed to eq.a_2.
        super(name, true);
        this.cache = cache;
    }
}
