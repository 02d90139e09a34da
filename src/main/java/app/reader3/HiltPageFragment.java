/*
 * Base fragment that joins ImageReaderFragment to Hilt, in the same way HiltFragment does for
 * articles. On attach it builds a ContextWrapper tied to this fragment, creates the
 * FragmentComponentManager on first use and runs inject once through ImageReaderInjector.
 * getContext and onGetLayoutInflater hand out that wrapper, and the default ViewModel factory goes
 * through Hilt's fragment factory.
 */
package app.reader3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import android.content.ContextWrapper;

public abstract class HiltPageFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Built by the first initContextWrapper call and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when the FragmentGetContextFix flag reports the fix as disabled; getContext then keeps
     * returning the wrapper after detach.
     */
    public boolean hasCustomContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a second onAttach overload in the same attach does not
     * inject again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Also reached from androidx Fragment.onAttach(Context) when the host is an activity, which is
     * why the injected flag guards both overloads.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper it = this.contextWrapper;
        // Fails when a later attach comes from a different activity than the one the existing
        // wrapper belongs to.
        Preconditions.checkState(it == null || FragmentComponentManager.findActivity(it) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // The cast limits this base to ImageReaderFragment; another subclass fails with
            // ClassCastException.
            injected = true;
            ((ImageReaderInjector) generatedComponent()).inject((ImageReaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes inflated views see the component-aware wrapper as their
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ImageReaderInjector) generatedComponent()).inject((ImageReaderFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the framework context is gone, unless hasCustomContext is set.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is handed to Hilt's fragment factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
