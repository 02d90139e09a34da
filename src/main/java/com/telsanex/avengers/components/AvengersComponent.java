/*
 * Maps Hilt's two fixed entry points onto this app's methods. injectApplication forwards to the
 * abstract configure, and retainedComponentBuilder returns a new builder backed by this component.
 * Both are final, so a subclass supplies only configure and the remaining abstract methods of its
 * interfaces.
 */
package com.telsanex.avengers.components;

import app.di2.ActivityRetainedComponent;
import app.di2.AppComponent;
import app.di2.ApplicationInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component of the app, in the form Hilt generates: AppComponent is its
 * only implementation. It injects AvengersApplication, hands out the activity-retained component
 * builder (Hilt's ActivityRetainedComponentManager reads it through EntryPoints) and the service
 * component builder, answers Hilt's fragment getContext() flag, and serves the account SDK's entry
 * point (AppPMCConfig.Injector).
 */
public abstract class AvengersComponent
        implements SingletonComponent,
        GeneratedComponent,
        ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        app.di2.AnalyticsEntryPoint,
        app.di2.AccountEntryPoint,
        com.telsanex.avengers.news.config.BritemexConfig.BritemexDependencies,
        AppPMCConfig.Injector {

    /** Fills the injected fields of the application. */
    public abstract void configure(AvengersApplication application);

    @Override
    public final void injectApplication(AvengersApplication application) {
        // Hilt calls injectApplication, and forwarding keeps the code that fills the fields in the
        // one overridable method.
        configure(application);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast needs this object to be an AppComponent at run time. Any other subclass makes
        // it throw ClassCastException.
        return new ActivityRetainedComponent.Builder((AppComponent) this);
    }
}
