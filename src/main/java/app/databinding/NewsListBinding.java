/*
 * Holds the views of a list screen: a frame root over a scrolling container, a progress bar, a
 * list and a text view. Nothing is inflated or looked up here. The caller supplies every view, and
 * getRoot gives back the frame.
 */
package app.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.pmc_newsletters_fragment.
 */
public final class NewsListBinding implements ViewBinding {
    public final FrameLayout root;
    public final NestedScrollView container;
    public final ProgressBar progress;
    public final RecyclerView rvBrands;
    public final TextView tvEmpty;

    public NewsListBinding(FrameLayout root, NestedScrollView container, ProgressBar progress, RecyclerView rvBrands, TextView tvEmpty) {
        this.root = root;
        this.container = container;
        this.progress = progress;
        this.rvBrands = rvBrands;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
