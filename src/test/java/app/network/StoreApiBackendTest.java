/*
 * Builds the kiosk REST client StoreApi the way the app does: a User-Agent interceptor, Moshi with
 * java.time parsers, and the base URL from EnvironmentConfig. It runs against a local
 * BackendServer. backend.url is set once per class before EnvironmentConfig is created, and the
 * client is rebuilt before every test. The API's suspend methods run through call(), which blocks
 * until each finishes. The tests cover base URL rewriting, the User-Agent header, catalog parsing,
 * both ways an HTTP error is reported, and a rights answer with no rights.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;
import com.telsanex.bliss.network.model.APIParutionCatalogElisa;
import com.telsanex.bliss.network.model.APIRights;
import com.telsanex.bliss.network.model.APIStoreBrand;
import com.telsanex.bliss.network.model.ApiStoreInfo;
import com.telsanex.bliss.network.model.body.APIReceiptsBody;
import com.telsanex.bliss.network.parsing.LocalDateParser;
import com.telsanex.bliss.network.parsing.OffsetDateTimeParser;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import app.network3.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import stubs.server.BackendServer;

/**
 * The kiosk REST client (StoreApi), built as the app builds it (AppComponent: the environment's base
 * URL, the shared client and Moshi with its date parsers), against the local stand-in server (backend.url).
 * Robolectric: kotlinx.coroutines looks for android.os.Build, which only the sandbox can load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreApiBackendTest {

    private static BackendServer server;
    /** backend.url as it was before (a runner may have set it for the whole run). */
    private static String previous;
    /**
     * Per instance and rebuilt by buildApi() for every test, while env stays shared across the
     * class.
     */
    private StoreApi api;
    private static EnvironmentConfig env;

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer();
        previous = System.getProperty("backend.url");
        // Set before env is created below, so the configuration sees the server's URL.
        System.setProperty("backend.url", server.start());
        // A "release" configuration with the app name fixed to "Geo".
        env = new EnvironmentConfig("release") {
            @Override
            public String getAppName() {
                return "Geo";
            }
        };
    }

    /** The shared client of the app (AppComponent: its User-Agent interceptor), then the kiosk API on it. */
    @Before
    public void buildApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(RuntimeEnvironment.getApplication()))
                .build();
        // Moshi has no built-in adapters for java.time types, so without these two the date fields
        // could not be parsed.
        Moshi moshi = new Moshi.Builder()
                .add(OffsetDateTime.class, new OffsetDateTimeParser())
                .add(LocalDate.class, new LocalDateParser())
                .build();
        api = new Retrofit.Builder()
                .baseUrl(env.getApiBaseUrl())
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(StoreApi.class);
    }

    @AfterClass
    public static void stop() {
        if (previous == null) {
            System.clearProperty("backend.url");
        } else {
            System.setProperty("backend.url", previous);
        }
        server.stop();
    }

    /** Runs one suspend call of the API to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function1<Continuation, Object> block) throws InterruptedException {
        // From Java a suspend method takes a Continuation as its last argument. runBlocking
        // provides one and returns Object, so the result is cast to the type the caller expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    @Test
    public void baseUrlsPointAtTheLocalServer() {
        // Both base URLs equal the server's localUrl mapping of the real hosts, which shows
        // EnvironmentConfig reads backend.url.
        assertEquals(server.localUrl("https://api.kiosk.example/prod/"), env.getApiBaseUrl());
        assertEquals(server.localUrl("https://parution-pub.kiosk.example"), env.getParutionBaseUrl());
    }

    @Test
    public void userAgentIsSent() throws InterruptedException {
        // the app's interceptor names the app and the system on every kiosk request
        String[] sent = new String[1];
        // A separate client with a network interceptor, which sees the request after the
        // application interceptors have set their headers.
        StoreApi watched = new Retrofit.Builder()
                .baseUrl(env.getApiBaseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new UserAgentInterceptor(RuntimeEnvironment.getApplication()))
                        .addNetworkInterceptor(chain -> {
                            // A one-element array, because the lambda cannot assign a local
                            // variable.
                            sent[0] = chain.request().header("User-Agent");
                            return chain.proceed(chain.request());
                        })
                        .build())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                .build()
                .create(StoreApi.class);
        Response<ApiStoreInfo> store = call(c -> watched.getStoreInfo(c));
        assertTrue(store.isSuccessful());
        // The header is the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent[0], sent[0].contains("Android("));
    }

    @Test
    public void catalog() throws InterruptedException {
        Response<ApiStoreInfo> store = call(c -> api.getStoreInfo(c));
        assertTrue(store.isSuccessful());
        List<String> names = new ArrayList<>();
        for (APIStoreBrand brand : store.body().data.brands) {
            names.add(brand.getName());
        }
        // Brand names arrive in the server's order.
        assertEquals(List.of("Geo", "Capital"), names);

        Response<APIParutionCatalogElisa> parution = call(c -> api.getCatalogParution("geo512", c));
        // The number and date show the LocalDate parser read the release fields.
        assertEquals(512, parution.body().getNumParution());
        assertEquals(LocalDate.of(2026, 11, 25), parution.body().getDateParution());
        assertEquals("com.telsanex.geo.512", parution.body().getStoreProductId());

        List<com.telsanex.bliss.network.model.APITitleParution> titles = call(c -> api.getParutionTitles("title-geo", c));
        assertEquals("geo512", titles.get(0).hash);
        Response<com.telsanex.bliss.network.model.APIMonoBrandCatalog> catalog = call(c -> api.getCatalogTitles(1, c));
        // Page 1 of the title catalog holds three titles.
        assertEquals(3, catalog.body().titles.size());
    }

    @Test
    public void httpErrors() throws InterruptedException {
        // a Response<T> method hands the error back; a plain-body method throws it
        Response<APIParutionCatalogElisa> missing = call(c -> api.getCatalogParution("nope", c));
        // A Response<T> method returns the 404 itself, with a null body.
        assertEquals(404, missing.code());
        assertNull(missing.body());
        try {
            // The same 404 from a method that returns a plain body is thrown as an HttpException.
            call(c -> api.getParutionTitles("nope", c));
            fail("expected an HttpException");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void emptyAnswer() throws InterruptedException {
        // no receipt and nothing free: an answer with no rights
        Response<APIRights> rights = call(c -> api.getRights(
                new APIReceiptsBody(new ArrayList<>(), null, null, Collections.emptyList(), null), c));
        assertTrue(rights.isSuccessful());
        assertEquals(0, rights.body().getRights().size());
    }
}
