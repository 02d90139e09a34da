package app.newsletters;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHelper {
    /* Resolves the lazy owner and returns its store, checked against the given message. */
    public static ViewModelStore getViewModelStore2(kotlin.Lazy owner$delegate, String message) {
        // The owner is resolved only when a store is asked for, not when the provider is built.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }
}
