package com.telsanex.avengers.kiosk.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.media.LambdaImpl;
import diagnostics.AppUtils;
import functions.NullaryFunction;

/**
 * Hands the activity's store to the view model lazy. Throws through requireActivity when the
 * fragment is not attached.
 */
public final class ActivityViewModelStoreSupplier extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        AppUtils.checkNotNullNamed(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
