/*
 * Base Application that builds the app's AppComponent through a supplier when it is first
 * requested. It injects the application once in onCreate, before the platform's onCreate runs.
 */
package app.di2;

import android.app.Application;

import app.coroutines.DispatchersModule;
import app.diagnostics.AppUtils;
import app.utils.ModuleConfig;

import com.telsanex.avengers.components.AvengersApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class GeneratedApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Guards onCreate so injection runs at most once per application instance.
	 */
	public boolean injected = false;
	/**
	 * The supplier runs when the manager first needs the component; later calls to
	 * generatedComponent return that same instance.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		public final Object get() {
			final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(GeneratedApplication.this);
			final DispatchersModule dispatchersModule = new DispatchersModule();
			final ModuleConfig moduleConfig = new ModuleConfig();
			return new AppComponent(
				contextModule,
				dispatchersModule,
				moduleConfig,
				new DispatchersModule(),
				new ModuleConfig(),
				new ModuleConfig()
			);
		}
	});

	@Override
	public void onCreate() {
		// The cast requires the concrete subclass to be an AvengersApplication, or a
		// ClassCastException is thrown here.
		if (!injected) {
			injected = true;
			((ApplicationInjector) this.componentManager.generatedComponent()).injectApplication((AvengersApplication) this);
		}
		super.onCreate();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}
}
