package tagnews;

import app.utils.n2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.newslist.PagingNewsListFragment;

import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for the tag news list fragment. It supplies a Hilt component via x() and injects the
 * fragment once, on its first attach.
 */
public abstract class HiltInjectedFragment extends PagingNewsListFragment implements en.b_2 {

    @Override // en.b_2
    public final Object x() {
        // Double-checked locking. componentManager is volatile so the unlocked read sees a fully
        // built instance, and the lock makes sure only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.x();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity would keep a wrapper bound to the
        // old one, so this fails fast on that case.
        n2_2.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to a single run even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) x()).injectFragment((NewsOfTagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) x()).injectFragment((NewsOfTagListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment, so they can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, and with the check off, this returns null instead of wrapping a null base
        // context.
        if (super.getContext() == null && !this.contextCheckEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is created once and then reused. contextCheckEnabled is read from the base
        // context at that same moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextCheckEnabled = an.a_2.a(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextCheckEnabled;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;
}
