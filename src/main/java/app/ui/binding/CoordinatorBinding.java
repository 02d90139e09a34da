/*
 * Holds the views of a screen laid out in a CoordinatorLayout: a MaterialToolbar and a
 * FragmentContainerView. The coordinator layout is returned as the root. All three views come from
 * the caller, and the binding only stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
public final class CoordinatorBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    public CoordinatorBinding(CoordinatorLayout rootView,
            FragmentContainerView fragmentContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
