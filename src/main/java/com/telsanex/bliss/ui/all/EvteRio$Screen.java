package com.telsanex.bliss.ui.all;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.j_2;
import androidx.lifecycle.z_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.c_2;
import com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel;

import ui.allpms.AllPmsViews;

/**
 * Forwards every view getter to the wrapped AllPmsViews, and hooks itself to the owner's lifecycle
 * to release the pager.
 */
public class EvteRio$Screen implements j_2, AllPmsViews {
   public final String screenId;
   public final String screenName;
   public final EvteRio$Target target;
   public final z_2 lifecycleOwner;
   public final AllPmsViews evteRioView;
   /**
    * Assigned from outside and may be null, which k tolerates.
    */
   public c_2 tabLayoutMediator;

   public EvteRio$Screen(String id, String name, EvteRio$Target target, z_2 lifecycleOwner, AllPmsViews evteRioView) {
      screenId = id;
      screenName = name;
      this.target = target;
      this.lifecycleOwner = lifecycleOwner;
      this.evteRioView = evteRioView;
      // Registering in the constructor means the caller never has to attach the screen separately.
      lifecycleOwner.getLifecycle().a(this);
   }

   @Override
   public final void a(z_2 owner) {
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c(z_2 owner) {
   }

   @Override
   public final void h(z_2 owner) {
   }

   @Override
   public final void i(z_2 owner) {
   }

   // releases the pager adapter and the tab mediator
   @Override
   public final void k(z_2 owner) {
         ViewPager2 viewPager = this.getViewPager();
         // The adapter is detached before the mediator, so the pager holds no pages once this
         // callback ends.
         viewPager.setAdapter(null);
         c_2 mediator = tabLayoutMediator;
         if (mediator != null) {
            mediator.b();
         }

         // Clearing the field makes a second call skip the mediator, and leaves room for a new one
         // with the next view.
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
   public final ok.a_2 getLoadingDelegate() {
      return evteRioView.getLoadingDelegate();
   }

   @Override
   public final AllPMSViewModel getAllPmsViewModel() {
      return evteRioView.getAllPmsViewModel();
   }

   public final void setProgressVisible(boolean visible) {
      ProgressBar progressBar = this.getProgressBar();
      if (visible) {
         dd.j_2.f(progressBar);
      } else {
         dd.j_2.c(progressBar);
      }

   }
}
