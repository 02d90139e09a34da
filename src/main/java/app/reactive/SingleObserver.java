package app.reactive;

/**
 * There is no onComplete: a Single ends through onSuccess or onError.
 */
public interface SingleObserver<T> {
    void onError(Throwable thr);

    void onSubscribe(jn.b_2 disposable);

    void onSuccess(T t);
}
