/*
 * Supplies a new dispatcher holder on each call and adds an app-name header to every HTTP request
 * passing through an OkHttp chain.
 */
package app.coroutines;

import java.io.IOException;

import app.coroutine.AppDispatchers;
import app.network.EnvironmentConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application module of the dependency graph (app.di2.AppComponent): the coroutine
 * dispatchers every helper runs on, and the interceptor of the kiosk API client, which names the
 * app (EnvironmentConfig.getAppName, read when the client is built) on every request.
 */
public final class DispatchersModule {

    /** Default dispatchers: IO for work, Main for the UI. */
    public static AppDispatchers provide() {
        return new AppDispatchers();
    }

    public static Response intercept(EnvironmentConfig envConfig, String appName, Interceptor.Chain chain)
            throws IOException {
        // header replaces any X-App-Name already on the request rather than adding a second one.
        // The original request is left untouched, since the builder works on a copy.
        Request request = chain.request().newBuilder()
                .header("X-App-Name", appName)
                .build();
        return chain.proceed(request);
    }
}
