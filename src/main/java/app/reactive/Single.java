/*
 * Single-value counterpart of Observable: subclasses implement subscribeActual, and subscribe adds
 * the same null check and NullPointerException wrapping. The factories and operators each return a
 * new Single built around this one or around the given input.
 */
package app.reactive;

import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class Single<T> implements SingleSource<T> {
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public static <T> Single<T> error(Throwable throwable) {
        return new rn.a_2<>(new nn.a_2.d_2<>(throwable));
    }

    public static <T> Single<T> just(T item) {
        // A null item fails immediately, before any subscription.
        Objects.requireNonNull(item, "item is null");
        return new rn.d_2<>(item);
    }

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // Unlike Observable.subscribe, the failure goes only to oh.c_2.q before being wrapped.
            oh.c_2.q(e2);
            NullPointerException error = new NullPointerException("subscribeActual failed");
            error.initCause(e2);
            throw error;
        }
    }

    public final T blockingGet() {
        pn.d_2 observer = new pn.d_2<>();
        subscribe(observer);
        // Returns observer.a() without the null-to-NoSuchElementException check that
        // Observable.blockingFirst applies.
        return (T) observer.a();
    }

    public final <R> Single<R> flatMap(ln.d_2<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new rn.b_2<>(this, mapper);
    }

    public final Single<T> subscribeOn(Scheduler scheduler) {
        return new rn.g_2<>(this, scheduler);
    }

    public static <T> Single<T> fromCallable(Callable<? extends T> callable) {
        return new rn.c_2<>(callable);
    }

    public final Single<T> observeOn(Scheduler scheduler) {
        return new rn.f_2<>(this, scheduler);
    }
}
