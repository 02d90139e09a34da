/*
 * Anything a SingleObserver can subscribe to; Single implements it.
 */
package app.reactive;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
