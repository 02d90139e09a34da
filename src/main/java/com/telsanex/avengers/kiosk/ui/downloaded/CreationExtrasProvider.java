/*
 * Supplies the CreationExtras for the lazily created view model of the downloaded-issues fragment,
 * reading them from the owner held in a Lazy shared with the store and factory providers.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $ownerLazy$inlined;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy$inlined = lazy;
    }

    /**
     * Reading the owner Lazy forces it on the first call; later calls get the same cached owner.
     */
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy$inlined.getValue();
        Object obj = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            obj = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // An owner without HasDefaultViewModelProviderFactory, or one that returns null extras,
        // ends here, so the caller always receives non-null extras.
        if (obj == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return (CreationExtras) obj;
    }
}
