/*
 * Supplies a fragment's argument bundle on demand, as a no-argument function that navigation
 * argument parsing can call lazily.
 */
package com.telsanex.avengers.news.list.tag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle result = this.fragment.getArguments();
        // Throws instead of returning null, so a fragment started without arguments fails at the
        // first argument read.
        if (result == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return result;
        }
    }
}
