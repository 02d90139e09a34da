/*
 * Hilt base for the favorites news list. It wraps the fragment's context in a Hilt context wrapper
 * and injects the fragment once, through NewsFavoriteFragmentInjector, on first attach. It also
 * routes layout inflation and default ViewModel creation through Hilt. The component is created
 * lazily by generatedComponent and serves the injection. The cast used there requires this object
 * to be a NewsFavoriteFragment.
 */
package app.news.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;
import app.newslist.NewsListFragment;

import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;
import com.telsanex.data.model.news.NewsItem;


public abstract class HiltNewsFavoriteFragment<T extends RecyclerView.Adapter<?>> extends NewsListFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so that the unsynchronized first read in generatedComponent sees a fully published
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs first performs the injection and
     * the other one skips it.
     */
    public boolean injected = false;

    public android.content.ContextWrapper componentManager;

    /**
     * Holds whether the getContext fix is disabled; getContext reads it to decide what to return
     * when there is no base context.
     */
    public boolean contextInjected;

    public final void injectIfNeeded() {
        // Creates the wrapper once, from the context at the first call; later calls keep that
        // wrapper.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to an activity other than the one its existing
        // wrapper points at.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // prevent double injection
            ((NewsFavoriteFragmentInjector) generatedComponent())
                    .injectNewsFavoriteFragment((NewsFavoriteFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // prevent double injection
            ((NewsFavoriteFragmentInjector) generatedComponent())
                    .injectNewsFavoriteFragment((NewsFavoriteFragment) (Object) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets views inflated by this fragment resolve Hilt
        // bindings from their context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the flag is set; in every other case the
        // Hilt wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so ViewModels created for this fragment can receive Hilt
        // bindings.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
    // Double-checked locking: componentHolder is checked again inside the
    // synchronized block so that it is created only once.
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentHolder.generatedComponent();
    }
}
