/*
 * Receiver interface with separate success, completion, error and subscription callbacks.
 */
package app.reactive;

public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable thr);

    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d);

    void onSuccess(T t);
}
