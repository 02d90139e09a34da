/*
 * Reads the app's generated dependency component from the Robolectric Application and uses
 * assertSame to check that repeated provider calls return the identical instance. The consent
 * check compares what the Application's own reader yields with the graph's provider. That ties the
 * state the Application applies at start to the instance the rest of the graph hands out.
 */
package start;

import static org.junit.Assert.assertSame;

import app.di2.AppComponent;
import app.di2.GeneratedApplication;

import com.telsanex.avengers.components.AvengersApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The dependency graph the app starts with hands one instance of its singletons to every caller:
 * the consent state the Application applies at start is the one the consent screen's helpers get,
 * and feed.db, the HTTP client and the account session are opened once.
 */
@RunWith(BackendRunner.class)
public class GraphSingletonsTest {

    @Test
    public void everyCallerGetsTheSameSingleton() {
        AvengersApplication application = (AvengersApplication) RuntimeEnvironment.getApplication();
        // This cast only works when the manifest's Application is the generated kind.
        // BackendRunner keeps the manifest's Application here because this class has no Config.
        AppComponent graph = (AppComponent) ((GeneratedApplication) application).generatedComponent();

        assertSame(application.getConsentReader().get(), graph.consentProvider.get());
        // Calling the same provider twice catches a provider that builds a new object on each
        // call. assertSame compares references, not equality.
        assertSame(graph.feedDatabaseProvider.get(), graph.feedDatabaseProvider.get());
        assertSame(graph.okHttpClientProvider.get(), graph.okHttpClientProvider.get());
        assertSame(graph.accountManagerProvider.get(), graph.accountManagerProvider.get());
    }
}
