package functions;

import ro.a_2;

/**
 * Function that takes four arguments.
 *
 * @param <R> return type
 */
public interface Arity4Function<P1, P2, P3, P4, R> extends a_2<R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
