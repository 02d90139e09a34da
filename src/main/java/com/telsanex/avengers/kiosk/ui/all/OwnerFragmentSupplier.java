package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.Fragment;

import app.media.LambdaImpl;
import functions.NullaryFunction;

/**
 * Always returns the fragment passed in, the owner of DateTitleViewModel in EvteRioFragment.
 */
public final class OwnerFragmentSupplier extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
