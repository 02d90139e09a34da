package ui.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements en.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // Registered in the constructor so that injection runs as soon as the context is
        // available, during onCreate.
        this.addOnContextAvailableListener(new SplashActivityCallback(this));
    }

    @Override
    public final Object x() {
        // Double-checked locking on the volatile field creates the component manager only once.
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
        return cn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
