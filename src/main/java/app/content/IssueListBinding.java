/*
 * Stores five views exactly as the caller passes them. Nothing is looked up or checked, so a wrong
 * or null argument stays in place until it is used.
 */
package app.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.fragment_all (one year of issues): a FrameLayout root holding the
 * count header container, the progress bar and the issue grid.
 */
public final class IssueListBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout container;
    public final ProgressBar progressAllFrag;
    public final RecyclerView rvAll;
    public final TextView tvCountAll;

    /**
     * The constructor is public and does no inflation, so the caller owns the inflate step and the
     * ids used to find each view.
     */
    public IssueListBinding(FrameLayout root, LinearLayout container, ProgressBar progressAllFrag,
                            RecyclerView rvAll, TextView tvCountAll) {
        this.root = root;
        this.container = container;
        this.progressAllFrag = progressAllFrag;
        this.rvAll = rvAll;
        this.tvCountAll = tvCountAll;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
