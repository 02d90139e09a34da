/*
 * Function0 that returns the fragment it was built with. It serves as the owner producer, so view
 * models live in that fragment's store.
 */
package app.newsletters;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
