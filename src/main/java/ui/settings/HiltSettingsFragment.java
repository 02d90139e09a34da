/*
 * Hilt plumbing for the settings fragment. It lazily builds a component manager, wraps the
 * fragment's context so Hilt-aware lookups work, and injects the fragment exactly once on the
 * first onAttach. The same wrapper is returned by getContext and used for inflating layouts. The
 * component is created under double-checked locking, and injection casts this to SettingsFragment,
 * so only that subclass may extend this class.
 */
package ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.telsanex.avengers.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltSettingsFragment<T extends ViewBinding>
        extends BaseFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager and then reused; onAttach compares its activity to
     * catch reattachment to a different host.
     */
    @Nullable
    public ContextWrapper contextWrapper;

    public boolean injected;

    /**
     * volatile makes the double-checked initialisation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs once even when both are called during
     * the same attach.
     */
    public boolean injectedFlag = false;

    /**
     * The wrapper is built once. injected records whether Hilt's getContext fix is disabled, and
     * getContext reads it.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity the wrapper was built for; a
        // different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureComponentManager();
        // The cast to SettingsFragment throws ClassCastException for any other subclass.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @Nullable
    public final Context getContext() {
        // When the fragment is detached and the get-context fix is not disabled, this returns null
        // as a plain fragment would. Otherwise it builds or reuses the wrapper and returns it.
        if (super.getContext() == null) {
            if (!this.injected) {
                return null;
            }
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised read avoids taking the lock once the manager
        // exists, and the second check inside the lock stops two threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so Hilt view models can be created through
        // ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
