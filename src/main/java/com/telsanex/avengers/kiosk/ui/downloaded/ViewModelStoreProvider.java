/*
 * Supplies the ViewModelStore for the lazily created view model by handing the shared owner Lazy
 * and the label "owner.viewModelStore" to ViewModelStoreHelper.getViewModelStore2.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import app.newsletters.ViewModelStoreHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $ownerLazy$inlined;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy$inlined = lazy;
    }

    /**
     * The result is untyped, and createViewModelLazy takes it as the store supplier.
     */
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.$ownerLazy$inlined, "owner.viewModelStore");
    }
}
