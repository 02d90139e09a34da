package functions;

import kotlin.Function;

/**
 * Function that takes no arguments.
 *
 * @param <R> return type
 */
public interface NullaryFunction<R> extends Function<R> {

    R invoke();
}
