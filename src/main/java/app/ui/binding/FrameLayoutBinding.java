/*
 * Pairs a FrameLayout root with the nested binding of its empty-state view, so the empty state's
 * own views are reached through emptyState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.EmptyStateBinding;

import androidx.viewbinding.ViewBinding;
public final class FrameLayoutBinding implements ViewBinding {
    public final EmptyStateBinding emptyState;
    public final FrameLayout root;

    public FrameLayoutBinding(FrameLayout rootView, EmptyStateBinding emptyState) {
        this.root = rootView;
        this.emptyState = emptyState;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
