/*
 * Wrapped in a lazy by the account fragments, it looks up the fragment's NavController on first
 * use and returns the appNavigation graph entry. Both fragments then share view models scoped to
 * that graph.
 */
package com.telsanex.avengers.ui.account;

import androidx.fragment.app.Fragment;

import com.telsanex.capital.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/** Resolves the back stack entry of the app navigation graph. */
public final class AppNavigationLoader extends Lambda implements Function0 {
    public final Fragment fragment;

    public AppNavigationLoader(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.appNavigation);
    }
}
