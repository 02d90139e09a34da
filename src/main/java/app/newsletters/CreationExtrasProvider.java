/*
 * Function0 that gives createViewModelLazy the CreationExtras for the newsletters view model. It
 * reads the owner from the same lazy as ViewModelStoreProvider, so the store and the extras always
 * come from one owner.
 */
package app.newsletters;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy ownerLazy;

    public CreationExtrasProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /* Uses the owner's default creation extras, or empty extras when it has none. */
    @Override
    public final Object invoke() {
        // Resolving the lazy here may create the owner on first use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = hasFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
