/*
 * Checks how CallAwaiter.await turns a Retrofit call into an ApiCall against a local
 * BackendServer. An answer becomes Success, an HTTP error becomes Error carrying the raw response,
 * and an unreachable server becomes Failure carrying the exception. CallResults.unwrap yields the
 * body only for Success and null in the other two cases. backend.url is set once for the class and
 * restored afterwards, and each test builds its own client for the base URL it needs.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account3.GraphQlApi;
import app.config.BackendUrls;
import app.results.CallResults;
import app.utils.CallAwaiter;

import com.google.gson.Gson;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.BackendServer;

/**
 * ApiCall, the outcome the sign-in screens read (PMCViewModel: CallAwaiter.await, CallResults.unwrap),
 * for the account GraphQL API on the local stand-in server: an answer, an HTTP error, no answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiCallBackendTest {

    /**
     * Shorter than the app's login query: it declares only email and password and asks only for
     * the two tokens.
     */
    private static final String LOGIN = "query login($email: String!, $password:String!) { response:login(email: $email, password: $password){ jwt,jwtRefresh } }";

    private static BackendServer server;
    /** backend.url as it was before (a runner may have set it for the whole run). */
    private static String previous;

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer();
        // Saved so stop() can restore it, or clear it if this is null.
        previous = System.getProperty(BackendUrls.PROPERTY);
        System.setProperty(BackendUrls.PROPERTY, server.start());
    }

    @AfterClass
    public static void stop() {
        if (previous == null) {
            System.clearProperty(BackendUrls.PROPERTY);
        } else {
            System.setProperty(BackendUrls.PROPERTY, previous);
        }
        server.stop();
    }

    /**
     * A new client per call, so one test can target a missing path and another a dead server.
     */
    private static GraphQlApi api(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callFactory(new OkHttpClient()).build().create(GraphQlApi.class);
    }

    /**
     * Only builds the call; await() below is what executes it.
     */
    private static Call<GraphResponse<GraphData<TokenUser>>> login(GraphQlApi api) {
        return api.signInUser(new GraphQLRequest.GraphQLRequestBuilder(LOGIN, "login")
                .addVariable("email", "reader@mail.example").addVariable("password", "demo-password").build());
    }

    @SuppressWarnings("unchecked")
    private static ApiCall<GraphResponse<GraphData<TokenUser>>> await(Call<GraphResponse<GraphData<TokenUser>>> call) throws InterruptedException {
        // runBlocking returns Object, so the result is cast back to the ApiCall type the awaiter
        // produces.
        return (ApiCall<GraphResponse<GraphData<TokenUser>>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CallAwaiter.INSTANCE.await(call, continuation));
    }

    @Test
    public void answer() throws InterruptedException {
        ApiCall<GraphResponse<GraphData<TokenUser>>> result = await(login(api(BackendUrls.resolve("https://graphql.service.example/"))));
        assertTrue(result instanceof ApiCall.Success);
        // unwrap gives the body of a Success, and the JWT must have its three dot-separated parts.
        assertEquals(3, CallResults.unwrap(result).getData().getResponse().jwt.split("\\.").length);
    }

    @Test
    public void httpError() throws InterruptedException {
        // no such path on the account host: an Error with the raw answer and no body
        ApiCall<GraphResponse<GraphData<TokenUser>>> result = await(login(api(BackendUrls.resolve("https://graphql.service.example/nope/"))));
        assertTrue(result instanceof ApiCall.Error);
        // The raw response keeps the HTTP status, here 404 for the unknown path.
        assertEquals(404, ((ApiCall.Error<?>) result).getRaw().code());
        assertNull(CallResults.unwrap(result));
    }

    @Test
    public void noAnswer() throws Exception {
        // Started only to obtain a URL, then stopped at once so that nothing listens there.
        BackendServer gone = new BackendServer();
        String base = gone.start();
        gone.stop();
        // The host name is appended as a path below the dead server's URL, so the request goes to
        // that server.
        ApiCall<GraphResponse<GraphData<TokenUser>>> result = await(login(api(base + "graphql.service.example/")));
        assertTrue(result instanceof ApiCall.Failure);
        // A refused connection surfaces as an IOException.
        assertTrue(((ApiCall.Failure) result).getError() instanceof IOException);
        assertNull(CallResults.unwrap(result));
    }
}
