package functions;

import kotlin.jvm.internal.FunctionBase;

import kotlin.Function;

/**
 * Function that takes a variable number of arguments.
 *
 * @param <R> return type
 */
public interface VarargFunction<R> extends Function<R>, FunctionBase<R> {

    R invoke(Object... args);
}
