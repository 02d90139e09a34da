/*
 * Minimal stack contract: push with a success result, pop, clear and an emptiness check.
 */
package stacks;

public interface Stack<T> {
    boolean push(T item);
    T pop();
    void clear();
    boolean isEmpty();
}
