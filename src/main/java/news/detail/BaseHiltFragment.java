/*
 * Wires Hilt injection into a fragment by hand. On attach it wraps the host context in a
 * component-aware ContextWrapper and lazily builds the fragment component. It then passes the
 * fragment as a NewsDetailFragment to the component's onNewsDetailReady. getContext and
 * onGetLayoutInflater expose that wrapper, so lookups and inflated views resolve through the
 * component.
 */
package news.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import base.BaseFragment;

public abstract class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding>
        extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentManager;
    public boolean contextInjected;

    public volatile FragmentComponentManager component;
    public final Object lock = new Object();

    /**
     * Creates the wrapper only once per instance; later calls keep the first one. It must first
     * run after super.onAttach, so that a base context exists to wrap.
     */
    private void initContextWrapper() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old activity, so that mismatch fails here.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((NewsDetailCallback) generatedComponent()).onNewsDetailReady((NewsDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((NewsDetailCallback) generatedComponent()).onNewsDetailReady((NewsDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context and contextInjected false, null is returned instead of wrapping a
        // missing context. Otherwise the lazily made wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The outer check skips the lock once the manager exists,
        // and the inner check stops two threads from both creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Set before the first onNewsDetailReady call and never reset. The same flag guards both
     * onAttach overloads, so injection runs once per instance.
     */
    public boolean injected = false;
}
