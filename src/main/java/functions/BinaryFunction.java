package functions;

import ro.a_2;

/**
 * Function that takes two arguments.
 *
 * @param <R> return type
 */
public interface BinaryFunction<P1, P2, R> extends a_2<R> {

    R invoke(P1 p1, P2 p2);
}
