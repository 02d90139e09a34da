/*
 * Picks the ViewModelProvider.Factory used to build the purchased fragment's view model, trying
 * the shared owner's default factory before the fragment's.
 */
package com.telsanex.avengers.kiosk.ui.purchased;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $fragment;
    public final Lazy $ownerLazy$inlined;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$ownerLazy$inlined = lazy;
    }

    /**
     * A non-null factory from an owner implementing HasDefaultViewModelProviderFactory is
     * returned. If the owner lacks that interface or returns null,
     * fragment.getDefaultViewModelProviderFactory is used instead. The owner is this same
     * fragment, so both paths ask one object.
     */
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy$inlined.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory2;
    }
}
