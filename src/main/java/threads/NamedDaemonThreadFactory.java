package threads;

import java.util.concurrent.ThreadFactory;

import app.diagnostics.c_2;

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
        c_2.l(name, "");
        Thread thread = new Thread(r, name);
        thread.setDaemon(isDaemon);
        return thread;
    }
}
