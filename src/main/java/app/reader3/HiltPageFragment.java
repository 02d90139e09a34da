package app.reader3;

import app.utils.n2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import app.baseui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same flow as HiltFragment, but the casts limit subclasses to ImageReaderFragment and injection
 * goes through ImageReaderInjector.
 */
public abstract class HiltPageFragment<T extends n2.a_2> extends BaseBindingFragment<T> implements en.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasCustomContext;
    /**
     * volatile lets the double-checked lock in x() safely publish the manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Built once. hasCustomContext is taken from the context present when the wrapper was
        // first made.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasCustomContext = an.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper it = this.contextWrapper;
        // Attaching again to a different activity than the wrapper's fails this check.
        n2_2.d(it == null || dagger.hilt.android.internal.managers.f_2.b(it) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Fragment.onAttach(Context) also calls onAttach(Activity), so this flag stops a second
        // injection.
        if (!injected) {
            injected = true;
            ((ImageReaderInjector) x()).inject((ImageReaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper context into every view it
        // inflates.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object x() {
        // Creates the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.x();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ImageReaderInjector) x()).inject((ImageReaderFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with no custom context; in every other case callers get
        // the wrapper.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final c1_2.b_2 getDefaultViewModelProviderFactory() {
        return cn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
