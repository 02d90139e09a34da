/*
 * Hilt base for an activity: it registers SplashActivityCallback at construction so injection runs
 * when a context first becomes available, builds the activity component lazily, and wraps the
 * default view-model factory with Hilt's.
 */
package ui.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // The listener fires during ComponentActivity's onCreate, so injected fields are set
        // before a subclass's code after super.onCreate runs.
        this.addOnContextAvailableListener(new SplashActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
