/*
 * Sink wrapper that turns the first IOException from write, flush or close into a single
 * onException call and then goes quiet. Once hasErrors is set, writes discard their input and
 * flush and close return without reaching the delegate, so callers never see the exception.
 */
package httpcache;

import java.io.IOException;

import app.diagnostics.AppUtils;

import functions.UnaryFunction;

import qq.h0_2;
import qq.o_2;

import ro.n_2;

public final class FaultHidingSink extends o_2 {
    public final UnaryFunction<IOException, n_2> onException;
    public boolean hasErrors;

    public FaultHidingSink(h0_2 delegate, UnaryFunction<? super IOException, n_2> onException) {
        super(delegate);
        AppUtils.checkParameterNotNull(delegate, "delegate");
        this.onException = (UnaryFunction<IOException, n_2>) onException;
    }

    /**
     * @exception IOException
     */
    @Override
    public final void T(qq.e_2 source, long byteCount) {
        AppUtils.checkParameterNotNull(source, "source");
        if (this.hasErrors) {
            // Skipping still consumes byteCount bytes from source, so the caller's buffer advances
            // as if the write had succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            super.T(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            // onException runs at most once over the sink's life, because every call after the
            // first failure returns before touching the delegate.
            this.onException.invoke(e);
        }
    }

    /**
     * @exception IOException
     */
    @Override
    public final void close() {
        if (this.hasErrors) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    /**
     * @exception IOException
     */
    @Override
    public final void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            onException.invoke(e);
        }
    }
}
