/*
 * No-argument function whose invoke always yields Boolean.TRUE, shared through a static instance
 * instead of new allocations.
 */
package app.ui.shortcuts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AlwaysTrueFunction extends Lambda implements Function0 {
    public static final AlwaysTrueFunction instance = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
