package com.telsanex.avengers.kiosk.ui.all;

import app.media.LambdaImpl;
import app.newsletters.ViewModelStoreHelper;
import functions.NullaryFunction;
import util.Lazy;

/**
 * Returns the view model store of the owner held by the lazy, so the view model lives as long as
 * that owner.
 */
public final class OwnerViewModelStoreSupplier extends LambdaImpl implements NullaryFunction {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy, "owner.viewModelStore");
    }

    public OwnerViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
