/*
 * Lazily hands a fragment's view-model delegate the creation extras of the host activity, not of
 * the fragment.
 */
package app.login;

import androidx.fragment.app.Fragment;

/**
 * Zero-argument function object, invoked by the view-model lazy delegate on first access.
 */
public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // only run while attached.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
