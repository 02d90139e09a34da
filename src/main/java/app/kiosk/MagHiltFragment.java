/*
 * Hilt plumbing for the issue page. The first attach wraps the host context and injects the
 * fragment through a lazily built component. getContext and the layout inflater hand out the
 * wrapped context, so that lookups below the fragment reach the component. View models come from
 * Hilt's fragment factory, which is layered over the default factory.
 */
package app.kiosk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import kioskbinding.MagFragmentBinding;

import base.BaseFragment;

import com.telsanex.avengers.kiosk.ui.MagFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of MagFragment (the issue page): it builds the fragment component, injects the
 * fragment once on attach, and gives the views and view models the Hilt context and factory.
 */
public abstract class MagHiltFragment extends BaseFragment<MagFragmentBinding> implements GeneratedComponentManager<Object> {
    /**
     * Built once on first need and reused; getContext returns it in place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same time as the wrapper; it decides whether getContext
     * may still answer once the host context is gone.
     */
    public boolean contextFallback;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, and the platform may call both; this flag keeps
        // injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((MagFragmentInjector) generatedComponent()).inject((MagFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity fails, because the existing wrapper, and the
        // component behind it, belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt wrapper, so views this fragment inflates see the
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless contextFallback is set; otherwise the
        // stored wrapper is returned, or a new one is made.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each building one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for annotated view models, with the superclass default passed in
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
