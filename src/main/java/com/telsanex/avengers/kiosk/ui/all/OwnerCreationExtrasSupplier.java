/*
 * Resolves the view-model owner from a Lazy and returns its default creation extras if it
 * implements HasDefaultViewModelProviderFactory. Otherwise, or if those extras are null, it
 * returns CreationExtras.Empty, so the caller always gets non-null extras. EvteRioFragment uses it
 * for AllPMSViewModel, with a Lazy around the fragment itself.
 */
package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // getValue resolves the owner on the first call only, and later calls reuse it. The cast
        // throws if the value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner != null) {
            extrasOwner = factoryOwner;
        }
        CreationExtras defaultViewModelCreationExtras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public OwnerCreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
