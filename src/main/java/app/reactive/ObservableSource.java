/*
 * Anything an Observer can subscribe to; Observable implements it.
 */
package app.reactive;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
