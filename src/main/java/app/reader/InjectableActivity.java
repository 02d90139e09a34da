/*
 * Base for reader screens that take part in Hilt injection. The constructor registers a
 * ContextInjectListener, which binds the instance the first time a context is available.
 * generatedComponent lazily creates a single ActivityComponentManager and returns its component.
 * The default ViewModel factory is wrapped so that injected ViewModels can be created.
 */
package app.reader;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.VisibleFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivity<T extends ViewBinding> extends VisibleFragment<T> implements GeneratedComponentManager {
    public final Object injectionLock = new Object();
    public boolean injected;
    public volatile ActivityComponentManager injectionManager;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    @Override // provider.Provider
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure that at most one manager
        // is created, even under concurrent first calls.
        if (this.injectionManager == null) {
            synchronized (this.injectionLock) {
                if (this.injectionManager == null) {
                    this.injectionManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.injectionManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so view models it already creates
        // still come from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
