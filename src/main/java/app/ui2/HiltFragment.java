/*
 * Base for a view-binding fragment that connects it to Hilt for CategoryDetailFragment. Attaching
 * wraps the host context, builds the component manager on first use and injects the fragment once.
 * The same wrapper is then returned by getContext, the inflater is cloned onto a Hilt wrapper, and
 * view models come from Hilt's fragment factory.
 */
package app.ui2;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;


/**
 * Concrete subclasses must be CategoryDetailFragment, since injection casts this to that type.
 */
public abstract class HiltFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper contextWrapper;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public boolean needsHiltContext;

   /**
    * Acts only while no wrapper exists, so the first call fixes the wrapper and needsHiltContext.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.needsHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.contextWrapper;
      // Attaching to a different activity than the one behind an existing wrapper fails this
      // check; with no wrapper yet it passes.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The two attach overloads may both run for one attach, so this flag keeps injection to one
      // pass.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((CategoryDetailFragment) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      LayoutInflater wrappedInflater = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
      return wrappedInflater;
   }

   @Override
   public final Object generatedComponent() {
      // Component manager is created lazily with double-checked locking
      if (this.componentManager == null) {
         // The volatile field and this lock together make sure at most one manager is created,
         // even when first calls run at the same time.
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((CategoryDetailFragment) this);
      }

   }

   @Override
   public final Context getContext() {
      // Before any wrapper exists, needsHiltContext is false, so a fragment without a base context
      // gets null. Once the flag is true, the wrapper is returned even then.
      if (super.getContext() == null && !this.needsHiltContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
