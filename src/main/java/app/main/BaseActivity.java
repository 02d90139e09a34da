/*
 * Base class that adds Hilt wiring to a view-bound screen. The constructor registers a listener
 * that injects once when a context becomes available. generatedComponent lazily creates the Hilt
 * component manager and returns its component. The default view model factory is wrapped so Hilt
 * can supply view models.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.VisibleFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity<B extends ViewBinding>
        extends VisibleFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Lock object for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager created on one thread is fully visible to others that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by HiltInjectListener so injection happens only once.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Injection has to run when a context becomes available, since generatedComponent uses the
        // activity.
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so Hilt-injected view models and plain ones both
        // resolve.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
