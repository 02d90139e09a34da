/*
 * Bundles a screen's id, name and EvteRio$Target with an AllPmsViews holder, and serves that
 * interface by forwarding every getter to the holder. The constructor registers the object on the
 * owner's lifecycle, so onDestroy runs when that lifecycle ends. On destroy it clears the pager's
 * adapter and detaches the tab mediator. tabLayoutMediator is assigned from outside and may still
 * be null when destroy arrives.
 */
package com.telsanex.bliss.ui.all;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel;

import app.loading.ItemSource;
import extensions.ViewExtensionsKt;

import ui.allpms.AllPmsViews;

public class EvteRio$Screen implements DefaultLifecycleObserver, AllPmsViews {
   public final String screenId;
   public final String screenName;
   public final EvteRio$Target target;
   public final LifecycleOwner lifecycleOwner;
   public final AllPmsViews evteRioView;
   /**
    * Assigned by callers once tabs are wired; it is null before that and again after onDestroy.
    */
   public TabLayoutMediator tabLayoutMediator;

   public EvteRio$Screen(String id, String name, EvteRio$Target target, LifecycleOwner lifecycleOwner, AllPmsViews evteRioView) {
      screenId = id;
      screenName = name;
      this.target = target;
      this.lifecycleOwner = lifecycleOwner;
      this.evteRioView = evteRioView;
      // Registering here ties onDestroy to the owner's lifecycle without any extra call from the
      // code that builds this screen.
      lifecycleOwner.getLifecycle().addObserver(this);
   }

   // releases the pager adapter and the tab mediator
   @Override
   public final void onDestroy(LifecycleOwner owner) {
         // Clearing the adapter means the pager no longer holds it after the owner has ended.
         ViewPager2 viewPager = this.getViewPager();
         viewPager.setAdapter(null);
         // Read into a local so that the null check and the detach call use the same reference.
         TabLayoutMediator mediator = tabLayoutMediator;
         if (mediator != null) {
            mediator.detach();
         }

         // Nulling the field means a second onDestroy finds nothing to detach.
         tabLayoutMediator = null;
   }


   @Override
   public final TabLayout getTabLayout() {
      return evteRioView.getTabLayout();
   }

   @Override
   public final ViewPager2 getViewPager() {
      return evteRioView.getViewPager();
   }

   @Override
   public final ProgressBar getProgressBar() {
      return evteRioView.getProgressBar();
   }

   @Override
   public final View getRootView() {
      return evteRioView.getRootView();
   }

   @Override
   public final ItemSource getLoadingDelegate() {
      return evteRioView.getLoadingDelegate();
   }

   @Override
   public final AllPMSViewModel getViewModel() {
      return evteRioView.getViewModel();
   }

   /**
    * true shows the progress bar and false hides it, both through the shared view extensions.
    */
   public final void setProgressVisible(boolean visible) {
      ProgressBar progressBar = this.getProgressBar();
      if (visible) {
         ViewExtensionsKt.show(progressBar);
      } else {
         ViewExtensionsKt.hide(progressBar);
      }

   }
}
