package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.EmptyStateBinding;

import binding.BindingHolder;

/**
 * The root is a FrameLayout. The empty state is kept as a nested binding rather than a view.
 */
public final class FrameLayoutBinding implements BindingHolder {
    public final EmptyStateBinding emptyState;
    public final FrameLayout root;

    public FrameLayoutBinding(FrameLayout rootView, EmptyStateBinding emptyState) {
        this.root = rootView;
        this.emptyState = emptyState;
    }

    @Override // binding.BindingHolder
    public View getRoot() {
        return this.root;
    }
}
