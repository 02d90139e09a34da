package app.ui.shortcuts;

import functions.a_2;
import app.media.k_2;

/**
 * Stateless predicate that always returns Boolean.TRUE; share the singleton instance.
 */
public final class AlwaysEnabledFunction extends k_2 implements a_2 {
    public static final AlwaysEnabledFunction instance = new AlwaysEnabledFunction();

    public AlwaysEnabledFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
