package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends dp.k_2 implements cp.a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Uses the activity's store, so the view model outlives this fragment and is shared by
        // fragments of the same activity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        rd.c_2.k(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
