package functions;

import ro.a_2;

/**
 * Function that takes six arguments.
 *
 * @param <R> return type
 */
public interface Arity6Function<P1, P2, P3, P4, P5, P6, R> extends a_2<R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
