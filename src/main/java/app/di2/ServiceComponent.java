/*
 * Holds the application component and one service for the service scope. Hilt takes a Builder from
 * the application component, passes the service, then calls build. Build fails if no service was
 * given, so the setter must run first. The component itself only stores the two references it was
 * built with, as public final fields.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The service component (Hilt's ServiceC), built on demand through
 * AppComponent.serviceComponentBuilder for a Hilt-injected service. No service of the app has
 * injected fields, so it only carries the application component and its service.
 */
public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

    public final AppComponent applicationComponent;

    public final Service service;

    public ServiceComponent(AppComponent applicationComponent, Service service) {
        this.applicationComponent = applicationComponent;
        this.service = service;
    }

    /** Returned by AppComponent.serviceComponentBuilder, a new one on each call. */
    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponent applicationComponent;
        public Service service;

        public Builder(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Builder service(Service service) {
            // Hilt always hands one in; a missing service is an error, as in generated code.
            if (service == null) {
                throw new NullPointerException("service");
            }
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Rechecked because build may be called without the setter ever running, and the
            // setter's null check cannot cover that case.
            if (service == null) {
                throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
            }
            return new ServiceComponent(applicationComponent, service);
        }
    }
}
