/*
 * Hilt base class for the tag news list fragment. It lazily creates one FragmentComponentManager.
 * It injects the fragment once, on its first attach. Its context and layout inflater are wrapped
 * in Hilt's context wrapper. Default ViewModel creation goes through Hilt's factory. On attach,
 * the order is super.onAttach, then wrapper creation, then injection, so injection runs only after
 * the fragment has a host context to wrap.
 */
package tagnews;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.newslist.PagingNewsListFragment;

import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectedFragment extends PagingNewsListFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the lock
        // ensures only one manager is ever built.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the plain default factory passed in as its base.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to an activity other than
        // the one being attached, which happens when the fragment is reattached to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes injection happen at most once across repeated attaches. The cast requires
        // the concrete subclass to be NewsOfTagListFragment; any other subclass gets a
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((NewsOfTagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((NewsOfTagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached and with the check flag false, this returns null like a plain fragment.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextCheckEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are computed once, from the first non-wrapped context, and
        // reused on later calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextCheckEnabled;
    public android.content.ContextWrapper contextWrapper;
    public boolean injected = false;
}
