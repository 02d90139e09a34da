package app.routing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.HiltViewModelFactories;
import provider.Provider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for the routing activity; injection is registered from the constructor so it runs
 * before onCreate.
 */
public abstract class BaseRoutingActivity extends AppCompatActivity implements Provider {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Injection is deferred until a context exists.
        addOnContextAvailableListener(new RoutingActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
