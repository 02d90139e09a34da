package app.reactive;

/**
 * Like Observer, but onSuccess delivers a single value where Observer uses onNext.
 */
public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable thr);

    void onSubscribe(jn.b_2 d);

    void onSuccess(T t);
}
