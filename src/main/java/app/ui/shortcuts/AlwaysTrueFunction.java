package app.ui.shortcuts;

import functions.a_2;
import app.media.k_2;

/**
 * Shared stateless predicate whose invoke always yields Boolean.TRUE; reuse this instance.
 */
public final class AlwaysTrueFunction extends k_2 implements a_2 {
    public static final AlwaysTrueFunction instance = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
