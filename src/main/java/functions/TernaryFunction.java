package functions;

import ro.a_2;

/**
 * Function that takes three arguments.
 *
 * @param <R> return type
 */
public interface TernaryFunction<P1, P2, P3, R> extends a_2<R> {

    R apply2(P1 p1, P2 p2, P3 p3);
}
