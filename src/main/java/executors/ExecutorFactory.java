/*
 * Creates fixed-size thread pools whose threads are named after their pool with a running number.
 */
package executors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds thread pools for background work: a fixed number of threads named after the pool.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /**
     * A pool of threadCount threads named "name-1", "name-2" and so on; tasks beyond the running
     * ones wait in an unbounded queue.
     */
    public static ThreadPoolExecutor create(int threadCount, final String name) {
        // One counter per pool, so numbering starts at 1 for each create call and keeps rising for
        // the pool's life. With threadCount 2 and name "io", threads are "io-1" and "io-2", and a
        // thread replaced after a task throws would be "io-3".
        final AtomicInteger created = new AtomicInteger();
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name + "-" + created.incrementAndGet());
            }
        };
        // Core and maximum size are equal, so the pool never grows past threadCount and the zero
        // keep-alive never applies. The unbounded queue means tasks are not rejected while the
        // pool runs. A threadCount below 1 makes the constructor throw IllegalArgumentException.
        return new ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
    }
}
