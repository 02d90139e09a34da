/*
 * Extends Robolectric's runner so that one backend server starts per JVM when the first test class
 * is constructed. Its URL and instance are published through system properties for the app and the
 * tests to read. Before each test that uses the manifest's Application, beforeTest enables content
 * provider installation and clears static singletons in the sandbox's class copies, so the new
 * Application starts without state from the previous test. acceptedContactMessages reads the
 * server back through reflection because sandboxed test code sees different class copies.
 */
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
 * first, as Android does at process start (Firebase's and androidx.startup's initializers), in a
 * process of its own (no WorkManager is left from the last test) that may post notifications.
 */
public class BackendRunner extends RobolectricTestRunner {

    /**
     * Shared by every runner instance in the JVM. start sets it once and it is never cleared, so
     * all test classes talk to the same server.
     */
    private static BackendServer server;

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    /**
     * The contact messages that the stand-in server of this run accepted, oldest first. The server
     * lives outside the tests' sandbox, where its classes are other copies: it is reached by name.
     */
    @SuppressWarnings("unchecked")
    static java.util.List<java.util.Map<String, Object>> acceptedContactMessages() throws ReflectiveOperationException {
        // The property value is the server object stored by start, whose class was loaded outside
        // the sandbox, so its methods are looked up on its runtime class. If no runner has
        // started, running is null and this line throws NullPointerException.
        Object running = System.getProperties().get(BackendServer.class.getName());
        Object contact = running.getClass().getMethod("contact").invoke(running);
        return (java.util.List<java.util.Map<String, Object>>) contact.getClass().getMethod("accepted").invoke(contact);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Config config = method.getDeclaringClass().getAnnotation(Config.class);
        // Test classes that name their own Application in Config skip all of the setup below.
        if (config == null || config.application() == Config.DEFAULT_APPLICATION) {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            // Called by name on the sandbox's test environment. Passing true makes the manifest's
            // content providers be created before the Application.
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // each test's Application starts a new process: no WorkManager is left from the last one
            Class<?> workManager = sandbox.bootstrappedClass(androidx.work.impl.WorkManagerImpl.class);
            for (String instance : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = workManager.getDeclaredField(instance);
                field.setAccessible(true);
                // The fields are static, so set takes null as its target object; both instances
                // are cleared.
                field.set(null, null);
            }
            // nor the sign-in client that the last one's Application made, with its callbacks
            java.lang.reflect.Field login = sandbox.bootstrappedClass(app.pmc.auth.TorviToImpl.class).getDeclaredField("instance");
            login.setAccessible(true);
            login.set(null, null);
            // and may notify, as an installed app may (Robolectric's importance reads "none")
            java.lang.reflect.Field importance = sandbox.bootstrappedClass(org.robolectric.shadows.ShadowNotificationManager.class).getDeclaredField("importance");
            importance.setAccessible(true);
            importance.set(null, android.app.NotificationManager.IMPORTANCE_DEFAULT);
        }
        // The parent's beforeTest sets up the Application, so every field above must be changed
        // before this call.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The null check inside a synchronized method makes start run once: later runner constructions
     * return at once and reuse the server.
     */
    private static synchronized void start() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            server = new BackendServer();
            String url = server.start();
            // Set before any Application exists, so the backend.url setting read at app start
            // already points at the server.
            System.setProperty("backend.url", url);
            // put stores a non-string value, which getProperty would not return, so readers use
            // get with the class name as the key.
            System.getProperties().put(BackendServer.class.getName(), server);
            // A library's own call to an outside host (Facebook's SDK settings) reaches the local
            // server as a proxy request, which it refuses; localhost is never proxied.
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                // The port comes from the URL the server returned, so the proxy and the API
                // clients use the same local port.
                System.setProperty(scheme + ".proxyPort", String.valueOf(java.net.URI.create(url).getPort()));
            }
        } catch (java.io.IOException e) {
            // A server that fails to start becomes an initialization error, so the test class
            // fails instead of running with no backend.
            throw new InitializationError(e);
        }
    }
}
