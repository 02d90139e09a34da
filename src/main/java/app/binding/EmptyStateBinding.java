/*
 * Groups the views of an empty-state layout: a frame-layout root, a RecyclerEmptyView and a nested
 * binding, all stored as final fields by the constructor, with getRoot returning the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;


import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    public final RecyclerEmptyView emptyView;
    public final FrameLayout root;
    /**
     * A nested binding of a different class, app.ui.binding2.EmptyStateBinding, despite sharing
     * this class's simple name.
     */
    public final app.ui.binding2.EmptyStateBinding secondary;

    public EmptyStateBinding(FrameLayout frameLayout, app.ui.binding2.EmptyStateBinding includedLayoutBinding, RecyclerEmptyView recyclerEmptyView) {
        this.root = frameLayout;
        this.secondary = includedLayoutBinding;
        this.emptyView = recyclerEmptyView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
