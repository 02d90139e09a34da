/*
 * Views and helpers a tabbed ViewPager2 screen exposes: tab layout, pager, root view, progress
 * bar, loading ItemSource and its AllPMSViewModel.
 */
package ui.allpms;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import app.loading.ItemSource;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel;

public interface AllPmsViews {
    TabLayout getTabLayout();

    ViewPager2 getViewPager();

    View getRootView();

    ItemSource getLoadingDelegate();

    AllPMSViewModel getViewModel();

    ProgressBar getProgressBar();
}
