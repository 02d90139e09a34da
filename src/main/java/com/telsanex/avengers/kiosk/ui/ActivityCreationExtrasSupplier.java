package com.telsanex.avengers.kiosk.ui;

import androidx.fragment.app.Fragment;

import viewmodel.CreationExtras;
import app.media.LambdaImpl;
import diagnostics.AppUtils;
import functions.NullaryFunction;

/**
 * Supplies the host activity's default creation extras, matching the activity store used for the
 * view model. Throws when the fragment is not attached.
 */
public final class ActivityCreationExtrasSupplier extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        AppUtils.checkNotNullNamed(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
