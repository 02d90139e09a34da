/*
 * Gives the subscription list fragment Hilt injection on top of BaseFragment. The first attach
 * wraps the host context, creates the fragment component on demand and injects a
 * SubscriptionListFragment once per instance. getContext and the layout inflater hand out that
 * wrapper, and ViewModels are created through a Hilt-aware factory.
 */
package app.subscription;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSubscriptionListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
   /**
    * Published through a volatile field so threads that skip the lock still see it complete.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public ContextWrapper contextWrapper;
   /**
    * Shared by both onAttach overloads and set before injecting, so a repeated attach does not
    * inject twice.
    */
   public boolean injected = false;
   /**
    * Set from the get-context-fix flag; when true, getContext keeps returning the wrapper after
    * detach.
    */
   public boolean wrapperReady;

   public BaseSubscriptionListFragment() {
      this.componentLock = new Object();
   }

   /**
    * The body runs only while no wrapper exists, so the first host context wins.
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
      // A fragment reattached to another activity fails this check with IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SubscriptionListInjector)this.generatedComponent()).injectSubscriptionListFragment((SubscriptionListFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SubscriptionListInjector)this.generatedComponent()).injectSubscriptionListFragment((SubscriptionListFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning onto the wrapper makes views inflated here resolve through this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The manager is created lazily under componentLock and then reused; the component itself comes
    * from the manager.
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
      // Returns null when unattached, as a plain fragment does, except when wrapperReady keeps an
      // existing wrapper available.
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
