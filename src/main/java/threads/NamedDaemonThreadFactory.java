/*
 * Creates threads that all share one fixed name and the daemon flag given at construction. Daemon
 * threads don't keep the JVM alive.
 */
package threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedDaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = threadName;
        boolean isDaemon = daemon;
        // A null name is rejected here on each newThread call, not in the constructor.
        Intrinsics.checkNotNullParameter(name, "");
        Thread thread = new Thread(r, name);
        thread.setDaemon(isDaemon);
        return thread;
    }
}
