package app.newsletters;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends dp.k_2 implements cp.a_2 {

    public final ro.e_2 ownerLazy;

    public CreationExtrasProvider(ro.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /* Uses the owner's default creation extras, or empty extras when it has none. */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
        // Fragments implement HasDefaultViewModelProviderFactory; any other owner falls through to
        // the empty extras.
        boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
        p1.a_2 creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = hasFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Never null, so the view model lazy always gets usable extras.
        return creationExtras == null ? p1.a_2.a_3.b : creationExtras;
    }
}
