package com.telsanex.avengers.kiosk.ui.all;

import app.media.LambdaImpl;
import app.newsletters.ViewModelStoreHelper;
import functions.NullaryFunction;
import util.Lazy;

/**
 * Returns the store of the owner held by the lazy. DateTitleViewModel is kept there and lives as
 * long as that owner.
 */
public final class PmsOwnerViewModelStoreSupplier extends LambdaImpl implements NullaryFunction {
    public final Lazy wrappedOwnerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.wrappedOwnerLazy, "owner.viewModelStore");
    }

    public PmsOwnerViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.wrappedOwnerLazy = lazy;
    }
}
