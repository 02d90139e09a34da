package com.telsanex.avengers.ui.account;

import androidx.lifecycle.ViewModelStore;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;

import functions.NullaryFunction;

import lazy.LazyValue;

import navigation.BackStackEntry;

/**
 * Supplies the view model store of the lazily resolved back stack entry. View models stored there
 * live as long as that entry, not as long as one fragment.
 */
public final class BackStackViewModelStoreProvider extends LambdaImpl implements NullaryFunction {
    public final LazyValue backStackEntry;

    public BackStackViewModelStoreProvider(LazyValue lazy) {
        super(0);
        this.backStackEntry = lazy;
    }

    @Override // functions.NullaryFunction
    public final ViewModelStore invoke() {
        // The first call resolves the lazy back stack entry; later calls reuse it.
        BackStackEntry entry = (BackStackEntry) this.backStackEntry.getValue();
        AppUtils.checkNotNullNamed(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        AppUtils.checkNotNullNamed(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
