package com.telsanex.avengers.ui.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.media.MediaUtilsKt;

import functions.NullaryFunction;

import lazy.LazyValue;

import navigation.BackStackEntry;

/**
 * Supplies the view model factory built from the host activity and the same back stack entry whose
 * store holds the view model.
 */
public final class ViewModelFactoryProvider extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;
    public final LazyValue backStackEntry;

    public ViewModelFactoryProvider(Fragment fragment, LazyValue lazy) {
        super(0);
        this.fragment = fragment;
        this.backStackEntry = lazy;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        // requireActivity() throws when the fragment is detached. So this may only run after
        // attachment, as on the first view model access.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
        BackStackEntry entry = (BackStackEntry) this.backStackEntry.getValue();
        AppUtils.checkNotNullNamed(entry, "backStackEntry");
        return MediaUtilsKt.createViewModelFactory(requireActivity, entry);
    }
}
