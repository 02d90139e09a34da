/*
 * Holds two ViewPager2 widgets: the outer one, which getRoot returns, and a separate nestedPager.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
public final class ViewPagerBinding implements ViewBinding {
    public final ViewPager2 nestedPager;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(ViewPager2 rootView, ViewPager2 nestedPager) {
        this.viewPager = rootView;
        this.nestedPager = nestedPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.viewPager;
    }
}
