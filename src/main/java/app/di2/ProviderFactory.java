/*
 * Builds a memoized provider for the AppComponent service with the given id.
 */
package app.di2;

public final class ProviderFactory {
	public static javax.inject.Provider createProvider(AppComponent component, int id) {
		return dagger.internal.DoubleCheck.provider(new AppComponent.ServiceProvider<>(component, id));
	}
}
