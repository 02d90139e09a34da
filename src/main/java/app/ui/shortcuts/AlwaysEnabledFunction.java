/*
 * No-argument Kotlin function that always returns true; callers can reuse its single static
 * instance.
 */
package app.ui.shortcuts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AlwaysEnabledFunction extends Lambda implements Function0 {
    public static final AlwaysEnabledFunction instance = new AlwaysEnabledFunction();

    public AlwaysEnabledFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
