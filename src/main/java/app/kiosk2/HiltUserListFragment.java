/*
 * Base for a view-binding fragment that connects it to Hilt for UserListFragment. Attaching wraps
 * the host context, builds the component manager on first use and asks the component once to
 * inject the fragment. The same wrapper is then returned by getContext. The layout inflater is
 * cloned onto a Hilt wrapper, and view models come from Hilt's fragment factory.
 */
package app.kiosk2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.telsanex.avengers.ui.kiosk.userlist.UserListFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Concrete subclasses must be UserListFragment, because injection casts this to that type and any
 * other subclass would throw ClassCastException.
 */
public abstract class HiltUserListFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   /**
    * Set only when the wrapper is first built; while it is still false, getContext returns null
    * whenever the fragment has no base context.
    */
   public boolean needsHiltContext;

   /**
    * The body runs only while no wrapper exists, so the first call fixes both the wrapper and
    * needsHiltContext for the life of the fragment.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // If a wrapper already exists it must belong to this same activity, otherwise the state
      // check fails; with no wrapper yet the check passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both attach overloads may run for one attach, so this flag keeps injection to a single
      // pass.
      if (!this.injected) {
         this.injected = true;
         ((UserListFragmentInjector) this.generatedComponent()).inject((UserListFragment) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater see a Hilt wrapper built around the original
      // inflater's context.
      LayoutInflater wrappedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return wrappedInflater;
   }

   @Override
   public final Object generatedComponent() {
      // Component manager is created lazily with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((UserListFragmentInjector) this.generatedComponent()).inject((UserListFragment) this);
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the flag is unset; otherwise it
      // creates the wrapper if needed and returns it.
      if (super.getContext() == null && !this.needsHiltContext) {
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
