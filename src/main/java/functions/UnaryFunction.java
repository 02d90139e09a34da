package functions;

import kotlin.Function;

/**
 * Function that takes one argument.
 *
 * @param <R> return type
 */
public interface UnaryFunction<P1, R> extends Function<R> {

    R invoke(P1 p1);
}
