package functions;

import ro.a_2;

/**
 * Function that takes one argument.
 *
 * @param <R> return type
 */
public interface UnaryFunction<P1, R> extends a_2<R> {

    R invoke(P1 p1);
}
