/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner. The fragments wrap this
 * in LazyKt.lazy, so the owner is fetched once and shared by the store, extras and factory
 * providers.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $fragmentProvider;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.$fragmentProvider = function0;
    }

    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
