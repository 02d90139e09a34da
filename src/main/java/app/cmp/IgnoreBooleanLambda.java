/*
 * Single-argument function that unboxes its argument as a Boolean, discards it and returns the
 * unit value; a non-Boolean argument fails the cast.
 */
package app.cmp;

import core.UnitValue;

import functions.UnaryFunction;

import app.media.LambdaImpl;

public final class IgnoreBooleanLambda extends LambdaImpl implements UnaryFunction {

    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda() ;

    public IgnoreBooleanLambda() { super(1); }

    @Override
    public final Object invoke(Object param1) {
        ((Boolean) param1).booleanValue();
        return UnitValue.INSTANCE ;
    }
}
