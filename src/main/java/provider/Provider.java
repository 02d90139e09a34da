/*
 * Generic supplier contract whose get returns a value of type T.
 */
package provider;

public interface Provider<T> {

    T get();
}
