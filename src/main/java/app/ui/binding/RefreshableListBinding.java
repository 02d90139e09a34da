/*
 * Binds the refreshable list layout. inflate creates view_refreshable_list, then finds the
 * empty-state view, the list and the swipe-to-refresh layout by id, and throws if any of them is
 * missing. The constructor only stores views that were already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsanex.capital.R;
import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import app.ui.binding2.EmptyStateBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshableListBinding implements ViewBinding {
    public final RecyclerEmptyView list;
    public final FrameLayout root;
    public final EmptyStateBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshableListBinding(FrameLayout root,
                                  EmptyStateBinding emptyState,
                                  RecyclerEmptyView list,
                                  SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyState = emptyState;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater,
                                                 ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is not added to viewGroup; the parent only
        // supplies layout parameters.
        final View inflated = inflater.inflate(R.layout.view_refreshable_list,
                viewGroup, false);

        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        final FrameLayout rootView = (FrameLayout) inflated;
        // id always holds the id of the view currently being looked up, so after a failed lookup
        // it names the missing view.
        int id = R.id.emptyState;

        final View emptyStateView = ViewBindings.findChildViewById(inflated, id);
        if (emptyStateView != null) {

            // The empty state is bound before the list is looked up, so a missing empty state ends
            // the search there.
            final EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

            id = android.R.id.list;
            final RecyclerEmptyView list = (RecyclerEmptyView) ViewBindings.findChildViewById(inflated, id);
            if (list != null) {

                id = R.id.swipeToRefresh;
                final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflated, id);
                if (swipeRefresh != null) {
                    return new RefreshableListBinding(rootView, emptyState,
                            list, swipeRefresh);
                }
            }
        }
        // For example, if the empty state and the list are found but the swipe layout is not, id
        // is R.id.swipeToRefresh and the message names that resource.
        final String name = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
