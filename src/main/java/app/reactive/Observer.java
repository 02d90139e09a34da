/*
 * Receiver that Observable.subscribe accepts, with per-item, completion, error and subscription
 * callbacks.
 */
package app.reactive;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable thr);

    void onNext(T t);

    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d);
}
