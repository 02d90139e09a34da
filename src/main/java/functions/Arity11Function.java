package functions;

import kotlin.Function;

/**
 * Function type for eleven arguments.
 *
 * @param <R> return type
 */
public interface Arity11Function<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Function<R> {
}
