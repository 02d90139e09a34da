package functions;

import kotlin.Function;

/**
 * Function type for ten arguments.
 *
 * @param <R> return type
 */
public interface Arity10Function<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function<R> {
}
