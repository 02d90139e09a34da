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
 * Wraps the context and injects once on attach. It casts itself to ArticleReaderFragment, so that
 * is the only subclass it supports.
 */
public abstract class HiltFragment<T extends n2.a_2> extends BaseBindingFragment<T> implements en.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasCustomContext;
    /**
     * volatile is needed so the double-checked locking in x() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built once; hasCustomContext keeps the answer for the context seen at
        // that time.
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
        // Re-attach is accepted only to the activity the wrapper was built for; retained fragments
        // fail here.
        n2_2.d(it == null || dagger.hilt.android.internal.managers.f_2.b(it) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // For one attach, onAttach(Context) in androidx Fragment also calls this overload, so the
        // flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((ArticleReaderInjector) x()).inject((ArticleReaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper context tied to this fragment.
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
            ((ArticleReaderInjector) x()).inject((ArticleReaderFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // null only when detached and no custom context was recorded; otherwise the wrapper is
        // always returned, not super's context.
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
