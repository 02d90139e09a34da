/*
 * Zero-argument function returning the fragment given at construction; OwnerProvider calls it, so
 * the shared owner Lazy resolves to that fragment.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final Fragment invoke() {
        return this.$fragment;
    }
}
