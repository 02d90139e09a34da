/*
 * Supplies the host activity's default view-model creation extras when invoked. KioskBrandFragment
 * passes it to its view-model lazy, so its view model is created with the activity's extras rather
 * than the fragment's own.
 */
package com.telsanex.avengers.kiosk.ui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may run only while an activity is present.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
