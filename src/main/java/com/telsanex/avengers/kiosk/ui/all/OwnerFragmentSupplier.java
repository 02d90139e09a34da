package com.telsanex.avengers.kiosk.ui.all;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Always returns the fragment passed in, the owner of DateTitleViewModel in EvteRioFragment.
 */
public final class OwnerFragmentSupplier extends Lambda implements Function0 {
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
