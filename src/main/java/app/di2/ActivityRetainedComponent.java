/*
 * Holds the per-activity scope that sits between the application component and the activity
 * components. Hilt gets a Builder from the application component, passes a SavedStateHandleHolder,
 * then calls build. The resulting component keeps both references. Every ActivityComponent.Builder
 * it hands out receives the application component and this component, so an activity component can
 * reach both levels. The retained lifecycle is the one object returned to Hilt's lifecycle entry
 * point for this component.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Component that outlives configuration changes of one activity (Hilt's ActivityRetainedC). It
 * builds the activity components and owns the retained lifecycle that Hilt clears when the
 * activity is finished for good.
 */
public final class ActivityRetainedComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.internal.GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Passed unchanged to each ActivityComponent.Builder, so every activity component built here
     * sees the same application graph.
     */
    public final AppComponent applicationComponent;

    public final SavedStateHandleHolder savedStateHandleHolder;

    /** Created with the component, so the retained lifecycle lives exactly as long as it does. */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponent(AppComponent applicationComponent,
            SavedStateHandleHolder savedStateHandleHolder) {
        this.applicationComponent = applicationComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call. All activity components it builds share this retained
        // component and therefore its retainedLifecycle.
        return new ActivityComponent.Builder(applicationComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Always the same instance for this component, because the field is final and set at
        // construction.
        return retainedLifecycle;
    }

    /** Returned by AvengersComponent.retainedComponentBuilder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent applicationComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Hilt always hands one in; a missing holder is an error, as in generated code.
            if (holder == null) {
                throw new NullPointerException("savedStateHandleHolder");
            }
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Checked again here because build can be called without savedStateHandleHolder ever
            // having run, and the setter's own null check cannot catch that case.
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            return new ActivityRetainedComponent(applicationComponent, savedStateHandleHolder);
        }
    }
}
