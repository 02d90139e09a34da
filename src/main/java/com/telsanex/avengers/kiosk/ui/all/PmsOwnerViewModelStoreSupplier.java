/*
 * Returns the Lazy owner's ViewModelStore through ViewModelStoreHelper.getViewModelStore2,
 * resolving the owner on the first call. EvteRioFragment uses it as the store for BrandViewModel.
 */
package com.telsanex.avengers.kiosk.ui.all;

import kotlin.jvm.internal.Lambda;
import app.newsletters.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class PmsOwnerViewModelStoreSupplier extends Lambda implements Function0 {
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
