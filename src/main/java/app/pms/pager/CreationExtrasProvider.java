/*
 * Supplies CreationExtras for the pager fragment's lazy view model. It resolves the owner from the
 * shared Lazy. If that owner has a default ViewModel factory, it returns the owner's default
 * creation extras. Any other owner, or a null result, yields CreationExtras.Empty, so callers
 * never get null.
 */
package app.pms.pager;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The same Lazy instance is handed to ViewModelStoreProvider, so the store and the extras come
     * from one owner.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner on first use and returns the cached one afterwards.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Fall back to empty extras when the owner provides none
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
