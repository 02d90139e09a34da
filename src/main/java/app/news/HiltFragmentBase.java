/*
 * Dependency-injection base for a fragment: it wraps the host context in a Hilt component context,
 * builds the fragment component lazily, injects the fragment once on first attach through
 * CategoryListFragmentInjector, and routes layout inflation and default view-model creation
 * through Hilt. The injected flag and the single component manager keep injection to one run per
 * fragment instance.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.telsanex.avengers.news.categories.list.CategoryListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the host context
     * changes, which onAttach(Activity) guards against.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The field stores whether the fragment getContext fix is disabled, which getContext
            // uses to decide whether to return null once the host context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the work below may already be done; the injected flag keeps injection to a
        // single run.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            CategoryListFragmentInjector injector = (CategoryListFragmentInjector) generatedComponent();
            // The cast means only CategoryListFragment subclasses can use this base; any other
            // throws ClassCastException here.
            injector.inject((CategoryListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper current = this.componentContext;
        final boolean toCheck;
        // A fragment reattached to a different activity than the one its wrapper was built from
        // fails the state check with IllegalStateException.
        if (current == null || FragmentComponentManager.findActivity(current) == activity) {
            toCheck = true;
        } else {
            toCheck = false;
        }
        Preconditions.checkState(toCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            CategoryListFragmentInjector injector = (CategoryListFragmentInjector) generatedComponent();
            injector.inject((CategoryListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the getContext fix is enabled; otherwise hands back
        // the component wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and lock ensure one manager is built even if
        // threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
