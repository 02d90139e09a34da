/*
 * Supplies the factory for the account fragments' view-model lazies. It combines the host activity
 * with the shared appNavigation back stack entry, so Hilt can supply AccountViewModel's
 * constructor dependencies.
 */
package com.telsanex.avengers.ui.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy backStackEntry;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.backStackEntry = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is unattached; both fragments first read the view
        // model in onViewCreated, when an activity exists.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Reading the lazy resolves the entry through the NavController if the store supplier has
        // not already done so.
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        // The Hilt factory scoped to the graph's entry, as hiltNavGraphViewModels builds it.
        return HiltViewModelFactory.createInternal(requireActivity, entry, entry.getArguments(),
                entry.getDefaultViewModelProviderFactory());
    }
}
