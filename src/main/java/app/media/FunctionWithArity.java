/*
 * Function type that reports its arity, the number of parameters it takes.
 */
package app.media;

import kotlin.jvm.internal.FunctionBase;

public interface FunctionWithArity<R> extends FunctionBase<R> {
    int getArity();
}
