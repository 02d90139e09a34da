/*
 * One method: given the application instance, the component fills its fields in place and returns
 * nothing.
 */
package app.di2;

import com.telsanex.avengers.components.AvengersApplication;

/**
 * The application-level component is cast to this in GeneratedApplication.onCreate to fill the
 * application's injected fields.
 */
public interface ApplicationInjector {
    void injectApplication(AvengersApplication application);
}
