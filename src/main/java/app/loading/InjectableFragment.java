/*
 * Base fragment that performs Hilt injection on attach. It lazily builds a
 * FragmentComponentManager, wraps the fragment context with it, and has the generated component,
 * cast to FragmentInjector, inject the fragment. getContext, the layout inflater and the default
 * view model factory all go through the component, so views and view models see its bindings. The
 * injected flag, checked by both onAttach overloads, limits injection to one pass whichever runs
 * first.
 */
package app.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.issues.IssueListFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends IssueListFragment implements GeneratedComponentManager {
    public boolean disableGetContextFix;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * Creates the wrapper only once and keeps that first context afterwards. This is why
     * onAttach(Activity) rejects a later attach to a different activity.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when the fragment is attached again to an activity other
        // than the one its component context wraps.
        Preconditions.checkArgument(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // Casting this to AllBrandFragment means any other subclass fails here with
            // ClassCastException.
            AllBrandFragment fragment = (AllBrandFragment)this;
            ((FragmentInjector)component).inject(fragment);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component context wrapper so the views it inflates resolve
        // against this fragment's component.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock (double-checked).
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
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            AllBrandFragment fragment = (AllBrandFragment)this;
            ((FragmentInjector)component).inject(fragment);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached, unless the Hilt flag disables that check.
        // Otherwise it returns the wrapped component context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so Hilt view models can be
        // created from this fragment.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }
}
