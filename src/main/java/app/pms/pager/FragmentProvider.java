package app.pms.pager;

import androidx.fragment.app.Fragment;

import app.media.LambdaImpl;
import functions.NullaryFunction;

/**
 * Returns the fragment as the view model store owner, scoping the view model to it.
 */
public final class FragmentProvider extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
