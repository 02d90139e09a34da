/*
 * Holds a linear layout root together with its ViewPager2 and TabLayout, giving typed access to
 * the pager and the tab strip; the two are not connected here. getRoot returns the layout as the
 * binding's view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
public final class TabsBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabsBinding(LinearLayoutCompat rootView, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }


    @Override
    public View getRoot() {
        return rootView;
    }
}
