/*
 * Base for news detail fragments that wires Hilt injection by hand. The first onAttach, from
 * either overload, wraps the context and injects the fragment once through the component, which
 * generatedComponent creates lazily. getContext and the layout inflater both go through the
 * component wrapper, and the view model factory is Hilt's fragment factory. Subclasses other than
 * NewsDetailPagingFragment fail the cast at injection.
 */
package news.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import base.BaseFragment;


import com.telsanex.avengers.news.detail.list.NewsDetailPagingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class BaseNewsDetailFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * componentLock guards the one-time creation of componentManager. The field is volatile so the
     * unlocked first read in generatedComponent sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean wrapperEnabled;
    /**
     * injected is shared by both onAttach overloads, so inject runs at most once per instance even
     * if both are called.
     */
    public boolean injected = false;

    /**
     * The wrapper is built only once, on the first call with no wrapper, from the plain super
     * context. wrapperEnabled is set from the flag at that same moment.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            this.wrapperEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A re-attach is allowed only to the same activity. A different activity fails this check
        // before the wrapper is reused.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NewsDetailInjector) generatedComponent()).inject((NewsDetailPagingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper so that views it inflates see the
        // fragment's injected context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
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
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NewsDetailInjector) generatedComponent()).inject((NewsDetailPagingFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless wrapperEnabled is true, in which case the
        // previously built wrapper is returned.
        if (super.getContext() == null && !this.wrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with injected constructors can be
        // created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
