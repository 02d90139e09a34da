package app.media;

import functions.FunctionType;

/**
 * Function type that also reports its parameter count as arity.
 */
public interface FunctionWithArity<R> extends FunctionType<R> {
    int getArity();
}
