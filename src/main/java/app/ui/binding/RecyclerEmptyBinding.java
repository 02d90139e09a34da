/*
 * Holds a FrameLayout, a RecyclerEmptyView list and the nested binding of an empty-state view, and
 * returns the frame layout as the root. The constructor stores the views without looking anything
 * up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import app.ui.binding2.EmptyStateBinding;

import androidx.viewbinding.ViewBinding;
public final class RecyclerEmptyBinding implements ViewBinding {
    public final EmptyStateBinding emptyState;
    public final RecyclerEmptyView list;
    public final FrameLayout root;

    public RecyclerEmptyBinding(FrameLayout rootView, EmptyStateBinding emptyState, RecyclerEmptyView list) {
        this.root = rootView;
        this.emptyState = emptyState;
        this.list = list;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
