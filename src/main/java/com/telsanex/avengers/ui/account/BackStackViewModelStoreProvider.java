/*
 * Supplies the ViewModelStore for the account fragments' view-model lazies. It reads the shared
 * lazy back stack entry, resolving it on first call, and returns that entry's store. The
 * AccountViewModel therefore lives as long as the appNavigation graph entry, not one fragment.
 */
package com.telsanex.avengers.ui.account;


import androidx.lifecycle.ViewModelStore;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public BackStackViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.backStackEntry = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        AppUtils.checkNotNullNamed(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        AppUtils.checkNotNullNamed(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
