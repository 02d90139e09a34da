/*
 * Wires Hilt injection into a view-binding fragment by wrapping its context, building the fragment
 * component lazily, and injecting once through FavoritesInjector on attach. Both onAttach
 * overloads call ensureComponentManager before injecting, so the wrapper exists before the
 * component is used. The injected flag stops a later attach from injecting again. getContext, the
 * layout inflater and the default ViewModel factory are all routed through Hilt, so views and view
 * models are served from the fragment component.
 */
package app.favorites.ui;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.telsanex.avengers.ui.favorites.FavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFavoritesFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * This wrapper is created once by ensureComponentManager from the fragment's own context, and
     * getContext returns it.
     */
    public ContextWrapper viewComponentManager;
    public final Object componentLock = new Object();
    /**
     * The field is volatile so that getComponent's double-checked locking publishes a fully built
     * manager to other threads; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Despite its name, this holds whether Hilt's fragment getContext fix is disabled; getContext
     * uses it when the base context is null.
     */
    public boolean hiltInjected;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The body runs only while no wrapper exists; later calls keep the existing wrapper and
        // flag.
        if (this.viewComponentManager == null) {
            Context superContext = super.getContext();
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            Context context = super.getContext();
            this.hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper localViewComponentManager = this.viewComponentManager;
        // Reattaching is allowed only to the same activity the wrapper was built for; a different
        // activity fails the state check.
        boolean isFirstOrSameContext = localViewComponentManager == null
                || FragmentComponentManager.findActivity(localViewComponentManager) == activity;
        Preconditions.checkState(
                isFirstOrSameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentManager();
        // Injection happens once, even if both onAttach overloads run for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((FavoritesInjector) this.getComponent()).injectFavorites((FavoritesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a Hilt wrapper so that views inflated for this fragment
        // resolve dependencies from the fragment component.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    public final Object getComponent() {
        // The outer null test skips the lock on later calls, and the inner test stops two threads
        // that raced past it from each creating a manager.
        if (this.componentManager == null) synchronized (this.componentLock) {
            if (this.componentManager == null) this.componentManager = new FragmentComponentManager(this);
        }
        FragmentComponentManager componentManager = this.componentManager;
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FavoritesInjector) this.getComponent()).injectFavorites((FavoritesFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no base context, null is returned when the flag is false; otherwise the method goes
        // on to return the wrapper.
        if (context == null) {
            boolean hiltInjectedFlag = this.hiltInjected;
            if (false == hiltInjectedFlag) return null;
        }
        this.ensureComponentManager();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactorySuper = super.getDefaultViewModelProviderFactory();
        // The default factory is wrapped so that view models created for this fragment can receive
        // Hilt injection.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactorySuper);
    }
}
