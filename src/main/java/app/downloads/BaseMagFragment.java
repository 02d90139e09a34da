/*
 * Adds Hilt injection to the downloaded-magazine fragment. Attaching wraps the host context,
 * builds the fragment component on first use and injects once, guarded by injected. getContext,
 * onGetLayoutInflater and the ViewModel factory all go through that component. The injection cast
 * requires the concrete class to be DownloadedMagFragment.
 */
package app.downloads;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kiosk.ConsentFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMagFragment extends ConsentFragment implements GeneratedComponentManager {
   /**
    * Volatile so the lock-free first check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public ContextWrapper contextWrapper;
   public boolean injected = false;
   /**
    * When true, getContext keeps returning the stored wrapper even after the host context is gone.
    */
   public boolean wrapperReady;

   public BaseMagFragment() {
      this.componentLock = new Object();
   }

   /**
    * The body runs only once; later calls keep the first wrapper and flag even if the host context
    * has changed.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when the fragment is attached again to a different activity
      // from the one its wrapper was built around.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both onAttach overloads share the injected flag, so whichever runs first injects and the
      // other skips.
      if (!this.injected) {
         this.injected = true;
         ((MagFragmentInjector)this.generatedComponent()).injectMagFragment((DownloadedMagFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MagFragmentInjector)this.generatedComponent()).injectMagFragment((DownloadedMagFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a wrapper around the inflater so they can reach this fragment's
      // bindings.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Double-checked locking on componentLock creates at most one manager across threads.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, and after detach unless wrapperReady is set; otherwise the
      // wrapper is created if needed and returned.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
