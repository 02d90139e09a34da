/*
 * Returns the fragment's arguments Bundle on invoke; EvteRioFragment's NavArgsLazy uses it as the
 * source it parses into EvteRioFragmentArgs.
 */
package com.telsanex.avengers.kiosk.ui.all;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments are an error rather than an empty Bundle. The exception message
        // includes the fragment's toString.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
