/*
 * Returns a fragment's argument Bundle each time it is invoked, and throws IllegalStateException
 * when the fragment has no arguments, for use as lazy navigation-argument input.
 */
package com.telsanex.avengers.ui.favorites;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class Arguments extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public Arguments(Fragment fragment) {
        // The 0 passed up is the arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
