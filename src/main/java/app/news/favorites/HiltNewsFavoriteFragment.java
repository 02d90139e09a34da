package app.news.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;
import app.newslist.NewsListFragment;
import app.utils.KeyboardUtils;

import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;
import com.telsanex.data.model.news.NewsItem;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base fragment that wraps its context for Hilt and injects NewsFavoriteFragment once, on the
 * first attach.
 */
public abstract class HiltNewsFavoriteFragment<T extends RecyclerView.e_2<BoundViewHolder<NewsItem>>> extends NewsListFragment<T> implements en.b_2 {

    /**
     * volatile so that the unlocked read in x() sees a fully built holder.
     */
    public volatile f_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper componentManager;

    public boolean contextInjected;

    /**
     * The wrapper is created once; later calls keep it, so the base context from the first attach
     * stays in use.
     */
    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextInjected = an.a_2.a(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        KeyboardUtils.checkState(
                componentManager == null || f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads may run for one attach; the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            // prevent double injection
            ((NewsFavoriteFragmentInjector) x())
                    .injectNewsFavoriteFragment((NewsFavoriteFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // prevent double injection
            ((NewsFavoriteFragmentInjector) x())
                    .injectNewsFavoriteFragment((NewsFavoriteFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's wrapper as their context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless contextInjected was set when the wrapper was made;
        // otherwise it always gives the wrapper, never the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final c1_2.b_2 getDefaultViewModelProviderFactory() {
        c1_2.b_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        return cn.a_2.b(this, defaultFactory);
    }
    // Double-checked locking: componentHolder is checked again inside the
    // synchronized block so that it is created only once.
    @Override
    public final Object x() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }

        return componentHolder.x();
    }
}
