/*
 * Connects a BaseFragment to Hilt. It creates one ContextWrapper from the host context, and it
 * builds the FragmentComponentManager lazily under a lock. Both onAttach overloads request
 * injection, and a flag limits this to the first request. Inflaters and the default view-model
 * factory are also routed through Hilt, so views and view models see the fragment's component.
 */
package app.evterio;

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

import com.telsanex.avengers.kiosk.ui.all.EvteRioFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base for EvteRioFragment. It wraps the context and injects the fragment once, on first
 * attach.
 */
public abstract class GeneratedFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and reused afterwards; getContext returns this instead of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Needed because androidx Fragment.onAttach(Context) calls the deprecated onAttach(Activity),
     * so both overrides run for one attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is bound to the first activity. Reattaching to a different activity fails
        // here instead of keeping a stale wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EvteRioFragmentInjector) generatedComponent()).injectFragment((EvteRioFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper, so views inflated by this fragment
        // can reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock after the first call, and the
        // second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EvteRioFragmentInjector) generatedComponent()).injectFragment((EvteRioFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, as the platform does, unless FragmentGetContextFix is
        // disabled for this context. In that case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so that the Hilt factory can create view models
        // for this fragment and other view models still come from the original.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
