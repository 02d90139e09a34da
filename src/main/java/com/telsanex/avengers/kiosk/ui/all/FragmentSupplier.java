package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.Fragment;

import app.media.LambdaImpl;
import functions.NullaryFunction;

/**
 * Always returns the fragment passed in. EvteRioFragment uses it to make itself the view model
 * owner.
 */
public final class FragmentSupplier extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
