package functions;

import kotlin.Function;

/**
 * Function that takes three arguments.
 *
 * @param <R> return type
 */
public interface TernaryFunction<P1, P2, P3, R> extends Function<R> {

    R apply2(P1 p1, P2 p2, P3 p3);
}
