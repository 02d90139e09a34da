/*
 * Returns the ViewModelStore of the owner held by the Lazy, through
 * ViewModelStoreHelper.getViewModelStore2, resolving the owner on the first call. EvteRioFragment
 * uses it for AllPMSViewModel.
 */
package com.telsanex.avengers.kiosk.ui.all;

import kotlin.jvm.internal.Lambda;
import app.newsletters.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerViewModelStoreSupplier extends Lambda implements Function0 {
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
