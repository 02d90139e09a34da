package functions;

import kotlin.Function;

/**
 * Function that takes four arguments.
 *
 * @param <R> return type
 */
public interface Arity4Function<P1, P2, P3, P4, R> extends Function<R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
