package functions;

import ro.a_2;

/**
 * Function that takes no arguments.
 *
 * @param <R> return type
 */
public interface NullaryFunction<R> extends a_2<R> {

    R invoke();
}
