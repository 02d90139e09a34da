package start;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/**
 * Robolectric's runner with the stubs/ backend server running on a free localhost port before the
 * app's Application is created: the `backend.url` setting points every API client at it.
 */
public class BackendRunner extends RobolectricTestRunner {

    private static BackendServer server;

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    private static synchronized void start() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            server = new BackendServer();
            System.setProperty("backend.url", server.start());
        } catch (java.io.IOException e) {
            throw new InitializationError(e);
        }
    }
}
