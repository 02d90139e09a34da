/*
 * Reusable insetter block that configures inset 2 with the shared TypeConfigBlock and returns
 * Unit.
 */
package app.reader;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import core.Unit;
import functions.UnaryFunction;
import insetter.InsetsBuilder;

public final class InsetsConfigBlock extends LambdaImpl implements UnaryFunction {
    public static final InsetsConfigBlock INSTANCE = new InsetsConfigBlock();

    public InsetsConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetsBuilder applyInsetter = (InsetsBuilder) obj;
        AppUtils.checkParameterIsNotNull(applyInsetter, "$this$applyInsetter");
        // The same TypeConfigBlock instance is used on every call.
        applyInsetter.inset(2, TypeConfigBlock.INSTANCE);
        return Unit.INSTANCE;
    }
}
