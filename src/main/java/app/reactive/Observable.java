/*
 * Base class for push sources: subclasses implement subscribeActual, and the final subscribe wraps
 * it with a null check and error conversion. The blocking methods subscribe an observer that
 * waits, then read the value or error it stored. observeOn, subscribeOn and zipWith return new
 * Observable wrappers around this one.
 */
package app.reactive;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class Observable<T> implements ObservableSource<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // Other Throwables go to oh.c_2.q and wn.a_2.b, then resurface as a
            // NullPointerException whose cause is the original.
            oh.c_2.q(e2);
            wn.a_2.b(e2);
            NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            error.initCause(e2);
            throw error;
        }
    }

    public final T blockingGet() {
        pn.c_2 observer = new pn.c_2<>();
        subscribe(observer);
        // The wait is skipped when getCount is already 0; an interrupt disposes the observer and
        // rethrows through un.b_2.a.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                observer.dispose();
                throw un.b_2.a(e);
            }
        }
        // A stored error wins over a value; with neither set, NoSuchElementException is thrown.
        Throwable error = observer.b;
        if (error != null) {
            throw un.b_2.a(error);
        }
        Object value = observer.a;
        if (value != null) {
            return (T) value;
        }
        throw new NoSuchElementException();
    }

    public final T blockingFirst() {
        pn.d_2 blockingFirstObserver = new pn.d_2<>();
        try {
            subscribe(new qn.h_2<>(blockingFirstObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            oh.c_2.q(e2);
            NullPointerException error = new NullPointerException("subscribeActual failed");
            error.initCause(e2);
            throw error;
        }
        // A null from the observer becomes a NoSuchElementException.
        Object value = blockingFirstObserver.a();
        if (value != null) {
            return (T) value;
        }
        throw new NoSuchElementException();
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        int bufferSize = BufferSize.bufferSize;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // BufferSize.bufferSize must be positive; otherwise the IllegalArgumentException names the
        // value.
        if (bufferSize > 0) {
            return new qn.f_2<>(this, scheduler, bufferSize);
        }
        throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new qn.i_2<>(this, scheduler);
    }

    public final <U, R> Observable<R> zipWith(ObservableSource<? extends U> other, ln.b_2<? super T, ? super U, ? extends R> combiner) {
        Objects.requireNonNull(other, "other is null");
        return new qn.j_2<>(this, combiner, other);
    }

    public final jn.b_2 subscribe(ln.c_2<? super T> onNext) {
        pn.f_2 observer = new pn.f_2<>(onNext, nn.a_2.d);
        subscribe(observer);
        return observer;
    }

    /**
     * Like the overload above, returns the observer itself as the handle, with nn.a_2.c in place
     * of a caller's onNext.
     */
    public final jn.b_2 subscribe() {
        pn.f_2 observer = new pn.f_2<>(nn.a_2.c, nn.a_2.d);
        subscribe(observer);
        return observer;
    }

    public static <T> Observable<T> fromCallable(Callable<? extends T> supplier) {
        return new qn.d_2<>(supplier);
    }
}
