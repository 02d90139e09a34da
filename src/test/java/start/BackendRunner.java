package start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.server.BackendServer;

/**
 * Robolectric's runner with the stubs/ backend server running on a free localhost port before the
 * app's Application is created: the `backend.url` setting points every API client at it. Where
 * the test runs the manifest's own Application, the manifest's content providers are created
 * first, as Android does at process start (Firebase's and androidx.startup's initializers).
 */
public class BackendRunner extends RobolectricTestRunner {

    private static BackendServer server;

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Config config = method.getDeclaringClass().getAnnotation(Config.class);
        if (config == null || config.application() == Config.DEFAULT_APPLICATION) {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static synchronized void start() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            server = new BackendServer();
            String url = server.start();
            System.setProperty("backend.url", url);
            // A library's own call to an outside host (Facebook's SDK settings) reaches the local
            // server as a proxy request, which it refuses; localhost is never proxied.
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(java.net.URI.create(url).getPort()));
            }
        } catch (java.io.IOException e) {
            throw new InitializationError(e);
        }
    }
}
