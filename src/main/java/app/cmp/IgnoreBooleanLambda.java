package app.cmp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
/**
 * Unboxes its Boolean argument and always returns Unit.INSTANCE. A null argument throws
 * NullPointerException during unboxing.
 */
public final class IgnoreBooleanLambda extends Lambda implements Function1 {

    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda() ;

    public IgnoreBooleanLambda() { super(1); }

    @Override
    public final Object invoke(Object param1) {
        ((Boolean) param1).booleanValue();
        return Unit.INSTANCE ;
    }
}
