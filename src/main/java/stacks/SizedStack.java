/*
 * Stack of plain objects that also reports its capacity and can be released.
 */
package stacks;

import disposal.Releasable;

public interface SizedStack<T> extends Releasable, Stack<Object> {
    int capacity();

}
