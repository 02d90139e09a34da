package functions;

import kotlin.Function;

/**
 * Function that takes five arguments.
 *
 * @param <R> return type
 */
public interface Arity5Function<P1, P2, P3, P4, P5, R> extends Function<R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
