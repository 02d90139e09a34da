/*
 * Reusable insetter type block that calls TypeBuilder.configure with five fixed flags and the int
 * 103, then returns Unit.
 */
package app.reader;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import core.Unit;
import functions.UnaryFunction;
import insetter.TypeBuilder;

public final class TypeConfigBlock extends LambdaImpl implements UnaryFunction {
    public static final TypeConfigBlock INSTANCE = new TypeConfigBlock();

    public TypeConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder type = (TypeBuilder) obj;
        AppUtils.checkParameterIsNotNull(type, "$this$type");
        // The arguments are constants, so every use of this block applies the same type options.
        TypeBuilder.configure(type, false, true, true, false, false, 103);
        return Unit.INSTANCE;
    }
}
