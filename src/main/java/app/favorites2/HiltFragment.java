/*
 * Ties Hilt injection into the fragment lifecycle. On attach it wraps the host context, checks
 * that the host activity has not changed, and injects once through a lazily created component
 * manager. getContext and the layout inflater hand out context wrappers from
 * FragmentComponentManager, and view models come from Hilt's default factories. Injection casts
 * this to FavoritesMagListFragment, so only that type can attach without a ClassCastException.
 */
package app.favorites2;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kiosk.ConsentFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends ConsentFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and reused afterwards, so getContext and injection share
     * one wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the FragmentGetContextFix flag when the wrapper is built. When true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFallback;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Reattaching to an activity other than the one the wrapper was built for makes this check
        // fail.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads inject, and this flag keeps a second attach from injecting
        // again.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject((FavoritesMagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper tied to this fragment instead of the plain inflater
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager another
        // thread published, and the lock prevents two managers from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject((FavoritesMagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach, the host context is null and null is returned unless the fallback flag is
        // set.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt's factories build view models and fall back to the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
