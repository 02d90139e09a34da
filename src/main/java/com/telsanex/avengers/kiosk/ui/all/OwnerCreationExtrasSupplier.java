package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.media.LambdaImpl;
import viewmodel.CreationExtras;
import functions.NullaryFunction;
import util.Lazy;

/**
 * Resolves the owner through the lazy. Owners without a default factory, or whose extras are null,
 * get CreationExtras.Empty, so the result is never null.
 */
public final class OwnerCreationExtrasSupplier extends LambdaImpl implements NullaryFunction {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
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
