/*
 * Source that copies everything read from an upstream source into a cache writer. Each B call
 * reads into sink, copies the newly read bytes into the writer and calls r0 on it; at end of
 * stream the writer is closed. A read failure, or a close before the end that threads.b_2.i does
 * not accept, calls listener.a instead. The closed flag makes whichever outcome comes first the
 * only one.
 */
package httpcache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.diagnostics.AppUtils;

import qq.j0_2;
import qq.k0_2;

public final class CacheSource implements j0_2 {
    public final qq.g_2 cacheWriter;
    public boolean closed;
    public final qq.h_2 upstream;
    public final c_2 listener;

    /**
     * @exception IOException
     */
    @Override
    public final long B(qq.e_2 sink, long j) {
        try {
            AppUtils.checkParameterNotNull(sink, "sink");
            long bytesRead;
            try {
                // A failed read notifies the listener once and then rethrows, so the caller still
                // sees the error.
                bytesRead = upstream.B(sink, j);
            } catch (IOException e) {
                if (!closed) {
                    closed = true;
                    listener.a();
                }
                throw e;
            }
            if (bytesRead == -1) {
                if (!closed) {
                    closed = true;
                    cacheWriter.close();
                }
                return -1;
            } else {
                // The newly read bytes end the sink's data, so copying starts at sink.b -
                // bytesRead. For example, with sink.b at 8192 after a 100-byte read, offsets 8092
                // to 8191 are copied.
                sink.e(cacheWriter.K(), sink.b - bytesRead, bytesRead);
                cacheWriter.r0();
                return bytesRead;
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable, including a checked IOException, unchanged and
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    public CacheSource(qq.h_2 upstream, c_2 listener, qq.g_2 cacheWriter) {
        this.upstream = upstream;
        this.listener = listener;
        this.cacheWriter = cacheWriter;
    }

    @Override
    public final k0_2 L() {
        return upstream.L();
    }

    /**
     * @exception IOException
     */
    @Override
    public final void close() {
        if (!closed) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Only when threads.b_2.i(this) returns false is the listener notified and closed set;
            // upstream is closed in either case.
            if (!threads.b_2.i(this)) {
                closed = true;
                listener.a();
            }
        }
        upstream.close();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
