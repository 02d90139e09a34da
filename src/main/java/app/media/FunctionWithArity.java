package app.media;

import kotlin.Function;

/**
 * Function type that also reports its parameter count as arity.
 */
public interface FunctionWithArity<R> extends Function<R> {
    int getArity();
}
