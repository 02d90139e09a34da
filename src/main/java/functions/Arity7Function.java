package functions;

import kotlin.Function;

/**
 * Function that takes seven arguments.
 *
 * @param <R> return type
 */
public interface Arity7Function<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7);
}
