/*
 * Two hooks with no arguments or result, called as the catalog starts and stops.
 */
package app.catalog;

/**
 * Start and stop hooks of the catalog, served by the application component (getAnalytics); the
 * main app fills the slot with app.config2.NoopCallbacks.
 */
public interface LifecycleCallbacks {
    void onStarted();

    void onStopped();
}
