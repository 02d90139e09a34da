/*
 * Binding for a tabbed pager screen: a FrameLayout root holding a TabLayout, a ViewPager2, a
 * ContentLoadingProgressBar and a nested LinearContentBinding, all set once in the constructor;
 * getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.content.LinearContentBinding;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Views inside the nested content layout are reached through this binding, not as direct fields
    * here.
    */
   public final LinearContentBinding contentHolder;
   public final ViewPager2 pager;
   public final ContentLoadingProgressBar progress;
   public final FrameLayout rootView;
   public final TabLayout tabs;

   public TabPagerBinding(FrameLayout rootView, LinearContentBinding contentHolder, ViewPager2 pager, ContentLoadingProgressBar progress, TabLayout tabs) {
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.pager = pager;
      this.progress = progress;
      this.tabs = tabs;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
