/*
 * Holds the tabbed news screen's views as given: the pager of category pages, its tab strip and a
 * loading indicator.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.fragment_tabbed_news (news home: category tabs over a pager).
 */
public final class FragmentTabbedNewsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 pager;
    /**
     * ContentLoadingProgressBar delays showing and keeps itself shown for a short minimum time, so
     * quick loads do not flash the indicator.
     */
    public final ContentLoadingProgressBar progress;
    public final TabLayout tabLayout;

    public FragmentTabbedNewsBinding(FrameLayout rootView, ViewPager2 pager, ContentLoadingProgressBar progress, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.progress = progress;
        this.tabLayout = tabLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
