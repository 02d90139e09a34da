package com.telsanex.avengers.news.list.tag;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.media.k_2;

import ro.e_2;

/**
 * Supplies the creation extras used when the view model is built.
 */
public final class CreationExtrasProvider extends k_2 implements cp.a_2 {
    public final e_2 lazy;

    public CreationExtrasProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = u0_2.a(lazy);
        CreationExtras extras = null;
        // If the owner has no default factory, or returns null extras, CreationExtras.Empty is
        // used, so null is never returned.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
