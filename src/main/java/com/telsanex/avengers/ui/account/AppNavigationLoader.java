package com.telsanex.avengers.ui.account;

import androidx.fragment.app.Fragment;

import com.telsanex.capital.R;

import app.media.LambdaImpl;

import functions.NullaryFunction;

import navtools.NavHelper;

/** Resolves the back stack entry of the app navigation graph. */
public final class AppNavigationLoader extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    public AppNavigationLoader(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        // Valid only inside a NavHost whose back stack holds the appNavigation graph;
        // NavController throws otherwise.
        return NavHelper.findNavController(this.fragment).getBackStackEntry(R.id.appNavigation);
    }
}
