/*
 * Resolves the owner from a Lazy and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise, or if those extras are null, it returns
 * CreationExtras.Empty, so the caller never gets null. EvteRioFragment uses it for BrandViewModel,
 * with the fragment itself as the owner.
 */
package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class PmsOwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy wrappedOwnerLazy;

    @Override
    public final Object invoke() {
        // The owner is resolved on the first getValue and reused afterwards. The cast throws if
        // the Lazy yields something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.wrappedOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner != null) {
            extrasOwner = factoryOwner;
        }
        CreationExtras defaultViewModelCreationExtras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public PmsOwnerCreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.wrappedOwnerLazy = lazy;
    }
}
