package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.media.LambdaImpl;
import viewmodel.CreationExtras;
import functions.NullaryFunction;
import util.Lazy;

/**
 * Same fallback as OwnerCreationExtrasSupplier, applied to DateTitleViewModel's owner. An owner
 * without default extras, or with null extras, gets CreationExtras.Empty, so the result is never
 * null.
 */
public final class PmsOwnerCreationExtrasSupplier extends LambdaImpl implements NullaryFunction {
    public final Lazy wrappedOwnerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.wrappedOwnerLazy);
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
