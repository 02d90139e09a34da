/*
 * Gives AvengerLoginFragment Hilt field injection and a component-aware context. On either
 * onAttach overload it wraps the host context, builds the FragmentComponentManager lazily, and
 * injects exactly once through AvengerLoginInjector. getContext and onGetLayoutInflater hand out
 * wrapped contexts so views and lookups see the fragment's component. View models come from Hilt's
 * default factory layered over the base fragment's own factory.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telsanex.avengers.ui.account.AvengerLoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;

public abstract class HiltAvengerLoginFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Built once on the first attach and reused after. Its presence also lets onAttach(Activity)
   * check that a later attach targets the same activity.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so the two onAttach overloads together inject only once.
   */
  public boolean injected = false;

  /**
   * The wrapper and the get-context flag are set together, only while no wrapper exists yet.
   */
  public final void initializeComponentContext() {
    if (this.componentContextWrapper == null) {
      this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContextWrapper;
    // Fails when the fragment is attached again to a different activity than the one it was first
    // wrapped around.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AvengerLoginInjector) this.generatedComponent()).inject((AvengerLoginFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, returns null unless the get-context fix is disabled. In that case a wrapper
    // is still built and returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this fragment get a component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AvengerLoginInjector) this.generatedComponent()).inject((AvengerLoginFragment) this);
    }
  }

  /**
   * Read by getContext and set in initializeComponentContext from the unwrapped context.
   */
  public boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager, and later calls skip the
    // lock.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
