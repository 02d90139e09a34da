package app.newsletters;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHelper {
    /* Resolves the lazy owner and returns its store, checked against the given message. */
    public static ViewModelStore getViewModelStore2(ro.e_2 owner$delegate, String message) {
        // The owner is resolved only when a store is asked for, not when the provider is built.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
        rd.c_2.k(viewModelStore, message);
        return viewModelStore;
    }
}
