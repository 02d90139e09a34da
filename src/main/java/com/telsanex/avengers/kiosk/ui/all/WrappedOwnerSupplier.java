package com.telsanex.avengers.kiosk.ui.all;

import app.media.LambdaImpl;
import functions.NullaryFunction;

/**
 * Calls the wrapped supplier on every invoke. It adds no caching of its own.
 */
public final class WrappedOwnerSupplier extends LambdaImpl implements NullaryFunction {
    public final NullaryFunction supplier;

    @Override
    public final Object invoke() {
        return this.supplier.invoke();
    }

    public WrappedOwnerSupplier(NullaryFunction nullaryFunction) {
        super(0);
        this.supplier = nullaryFunction;
    }
}
