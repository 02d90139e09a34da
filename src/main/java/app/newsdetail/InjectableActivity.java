package app.newsdetail;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingActivity;

public abstract class InjectableActivity<T extends n2.a_2> extends BaseBindingActivity<T> implements en.b_2 {
    /**
     * Lock guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so a manager created under the lock is visible to threads on the unlocked fast
     * path.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object x() {
        // Double-checked locking ensures only one manager is created even when several threads
        // call this concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.x();
    }

    public InjectableActivity() {
        // Registered in the constructor so injection runs as soon as a context is attached.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

}
