/*
 * Binds a layout whose root is a CoordinatorLayout holding a MaterialToolbar; the constructor
 * fixes both references and getRoot exposes the coordinator.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(CoordinatorLayout coordinatorLayout, MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
