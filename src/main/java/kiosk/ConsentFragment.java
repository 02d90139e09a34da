/*
 * Serves as the base of user magazine list screens. It builds the list layout binding, shows the
 * subclass's empty text, and opens a tapped issue through the injected link actions. The tracked
 * page comes from purchaseHelper unless getDownloadHelper is overridden, and getSourceProvider
 * always forwards to getDownloadHelper.
 */
package kiosk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.capital.R;
import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import app.databinding.SwipeEmptyViewBinding;
import app.issue.LinkActions;
import app.issue3.IssueData;
import app.maglist.ItemOpener;
import app.ui.binding2.EmptyStateBinding;
import base.BaseFragment;
import kotlin.Lazy;
import tracking.ListPage;

/**
 * Base of the user's magazine lists (downloaded, purchased): a list with an empty state whose text
 * the screen gives, and the tracked page of the screen. A tapped issue opens through actionsHelper
 * (the deep link router, injected), as on the kiosk home.
 */
public abstract class ConsentFragment extends BaseFragment<ViewBinding> implements ItemOpener {

    public LinkActions actionsHelper;

    /** The tracked page of this list, when the screen sets it rather than overriding getDownloadHelper. */
    public Lazy<? extends ListPage> purchaseHelper;

    /** The text shown while the list is empty. */
    public abstract int getEmptyTextRes();

    /** The tracked page of this list, or null when the screen is not tracked. */
    @SuppressWarnings("unchecked")
    public Lazy<ListPage> getDownloadHelper() {
        // The unchecked cast only re-types the same Lazy; the result is null while purchaseHelper
        // is unset.
        return (Lazy<ListPage>) this.purchaseHelper;
    }

    @Override
    public Lazy<ListPage> getSourceProvider() {
        return getDownloadHelper();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_user_mags, container, false);
        // Holds the id reported in the exception: the first view that is missing.
        int id = R.id.emptyState;
        // Required views are checked in the order emptyState, list, swipeToRefresh. The
        // empty-state view is bound to its own binding before the list is looked up.
        View emptyState = ViewBindings.findChildViewById(inflate, R.id.emptyState);
        if (emptyState != null) {
            EmptyStateBinding holder = EmptyStateBinding.bind(emptyState);
            id = android.R.id.list;
            RecyclerEmptyView list = ViewBindings.findChildViewById(inflate, android.R.id.list);
            if (list != null) {
                id = R.id.swipeToRefresh;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(inflate, R.id.swipeToRefresh);
                if (refreshLayout != null) {
                    // The root must be a FrameLayout, or this cast throws. The returned
                    // SwipeEmptyViewBinding is the type onViewCreated casts back to.
                    return new SwipeEmptyViewBinding((FrameLayout) inflate, holder, list, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast holds only while createBinding returns a SwipeEmptyViewBinding, so a subclass
        // that overrides createBinding must keep that type.
        SwipeEmptyViewBinding binding = (SwipeEmptyViewBinding) getBinding();
        binding.holder.emptyText.setText(getEmptyTextRes());
        // The lists are read from the local store: nothing is loading, and nothing to pull.
        binding.holder.progressBar.hide();
        binding.refreshLayout.setEnabled(false);
        binding.emptyView.setEmptyView(binding.holder.container);
    }

    @Override
    public void openMag(IssueData mag, View view) {
        // actionsHelper must be injected before any tap arrives, and requireActivity throws if the
        // fragment is no longer attached.
        this.actionsHelper.openLink(requireActivity(), view, mag);
    }
}
