package app.di2;

public final class ProviderFactory {
	/**
	 * Each call passes a new switching provider for the given id to fn.a_2.b.
	 */
	public static qo.a_2 createProvider(AppComponent component, int id) {
		return fn.a_2.b(new AppComponent.SwitchingProvider<>(component, id));
	}
}
