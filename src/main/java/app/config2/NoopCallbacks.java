/*
 * Lifecycle callbacks that ignore both start and stop events, for callers that require a listener.
 */
package app.config2;

import app.catalog.LifecycleCallbacks;

public final class NoopCallbacks implements LifecycleCallbacks {

    @Override
    public void onStarted() {
        // Noop
    }

    @Override
    public void onStopped() {
        // Noop
    }
}
