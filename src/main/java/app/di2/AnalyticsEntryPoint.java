/*
 * A single accessor through which holders of the application component fetch the catalog's
 * LifecycleCallbacks.
 */
package app.di2;

import app.catalog.LifecycleCallbacks;

/**
 * Entry point of the application component (AppComponent.getAnalytics): the catalog's start and
 * stop hooks.
 */
public interface AnalyticsEntryPoint {
    LifecycleCallbacks getAnalytics();
}
