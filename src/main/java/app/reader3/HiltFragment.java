/*
 * Base fragment that joins ArticleReaderFragment to Hilt. On attach it builds a ContextWrapper
 * tied to this fragment, creates the FragmentComponentManager on first use and runs inject once,
 * guarded by the injected flag. getContext and onGetLayoutInflater hand out that wrapper, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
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

public abstract class HiltFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set when the FragmentGetContextFix flag reports the fix as disabled; then getContext keeps
     * returning the wrapper after the framework context is gone.
     */
    public boolean hasCustomContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject to one call even though both onAttach overloads run during a single attach.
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
     * Deprecated overload; androidx Fragment.onAttach(Context) calls it when the host is an
     * activity, so both overloads run during one attach.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper it = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(it == null || FragmentComponentManager.findActivity(it) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // The cast limits this base to ArticleReaderFragment; any other subclass fails with
            // ClassCastException here.
            injected = true;
            ((ArticleReaderInjector) generatedComponent()).inject((ArticleReaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a context wrapper tied to the fragment's
        // component.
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
            ((ArticleReaderInjector) generatedComponent()).inject((ArticleReaderFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // After detach the framework context is null and this returns null, unless
        // hasCustomContext keeps the wrapper in use.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used where it applies, with the framework default passed in
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
