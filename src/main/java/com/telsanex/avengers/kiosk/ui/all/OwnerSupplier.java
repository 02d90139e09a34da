/*
 * Forwards invoke to the wrapped supplier. EvteRioFragment wraps FragmentSupplier in it so a
 * kotlin Lazy can resolve the AllPMSViewModel owner once.
 */
package com.telsanex.avengers.kiosk.ui.all;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    @Override
    public final Object invoke() {
        return this.supplier.invoke();
    }

    public OwnerSupplier(Function0 nullaryFunction) {
        super(0);
        this.supplier = nullaryFunction;
    }
}
