/*
 * Receiver that Single.subscribe accepts: success, error and subscription callbacks.
 */
package app.reactive;

public interface SingleObserver<T> {
    void onError(Throwable thr);

    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable);

    void onSuccess(T t);
}
