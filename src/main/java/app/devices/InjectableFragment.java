/*
 * Base for Hilt-injected fragments: generatedComponent lazily builds a FragmentComponentManager,
 * initContextWrapper wraps the host context once, and both onAttach overloads inject through
 * FragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * ViewModel factory is Hilt's wrapper around the default one. Injection casts this to
 * DeviceListFragment.
 */
package app.devices;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.telsanex.avengers.kiosk.ui.devices.DeviceListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent; volatile so the double-checked lock sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when Hilt's getContext fix is disabled, which lets getContext return the wrapper even
     * when the base context is null.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens once, even when both onAttach overloads run or attach repeats.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still carry the old activity's
        // wrapper, so that case fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((DeviceListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component-aware wrapper lets inflated views reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((DeviceListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the fix is disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
