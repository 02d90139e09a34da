package app.newsletters;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class OwnerFragmentProvider extends dp.k_2 implements cp.a_2 {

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
