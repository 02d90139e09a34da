package app.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import fragments.GetContextFix;
import app.issues.IssueListFragment;
import provider.Provider;
import app.utils.KeyboardUtils;
import viewmodel.ViewModelFactories;

/**
 * Wraps the context for Hilt and injects the fragment once, on the first attach.
 */
public abstract class InjectableFragment extends IssueListFragment implements Provider {
    public boolean disableGetContextFix;

    /**
     * Both onAttach overloads can run, so this flag keeps injection to a single run.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile f_2 componentManager;

    public ViewComponentManager$FragmentContextWrapper componentContext;

    public final void ensureComponentContext() {
        // The wrapper is built once; later calls keep the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity than the one already
        // wrapped.
        KeyboardUtils.checkArgument(this.componentContext == null || f_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = this.get2();
            // Every subclass must be an AllBrandFragment; any other subclass throws
            // ClassCastException here.
            AllBrandFragment fragment = (AllBrandFragment)this;
            ((FragmentInjector)component).inject(fragment);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment.
        LayoutInflater cloned = inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
        return cloned;
    }

    @Override
    public final Object get2() {
        // Lazily creates the component manager under a lock (double-checked).
        if (this.componentManager == null) {
            // componentManager is volatile, so a thread that sees it non-null also sees it fully
            // constructed.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.x();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = this.get2();
            AllBrandFragment fragment = (AllBrandFragment)this;
            ((FragmentInjector)component).inject(fragment);
        }

    }

    @Override
    public final Context getContext() {
        // While detached this returns null. If the fix is disabled, it returns the wrapper even
        // when detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final c1_2.b_2 getDefaultViewModelProviderFactory() {
        // Passes this fragment and the inherited default factory to ViewModelFactories.wrap.
        c1_2.b_2 factory = ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }
}
