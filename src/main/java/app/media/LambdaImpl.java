/*
 * Serializable base for lambdas that stores a fixed arity and renders its text form through the
 * reflection factory.
 */
package app.media;

import java.io.Serializable;

import app.diagnostics.AppUtils;

public abstract class LambdaImpl<R> implements FunctionWithArity<R>, Serializable {
    private final int arity;

    public LambdaImpl(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String rendered = Reflection.factory.renderLambdaToString(this);
        AppUtils.checkNotNullNamed(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
