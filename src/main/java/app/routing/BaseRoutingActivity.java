/*
 * Hilt base for the routing activity. It creates an ActivityComponentManager lazily under
 * double-checked locking. Its constructor registers a listener that injects the activity once its
 * context becomes available. It also routes default ViewModel creation through Hilt's activity
 * factory so view models can receive injected dependencies.
 */
package app.routing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseRoutingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Read and set by RoutingActivityContextListener, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock after creation; the inner check keeps two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseRoutingActivity() {
        // Registered in the constructor, so the listener exists before the context-available
        // callback fires.
        addOnContextAvailableListener(new RoutingActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
