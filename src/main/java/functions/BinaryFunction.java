package functions;

import kotlin.Function;

/**
 * Function that takes two arguments.
 *
 * @param <R> return type
 */
public interface BinaryFunction<P1, P2, R> extends Function<R> {

    R invoke(P1 p1, P2 p2);
}
