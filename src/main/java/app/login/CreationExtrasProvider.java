package app.login;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends dp.k_2 implements cp.a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final p1.a_2 invoke() {
        // Uses the activity's extras to match the activity store. requireActivity throws while the
        // fragment is detached.
        p1.a_2 defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        rd.c_2.k(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
