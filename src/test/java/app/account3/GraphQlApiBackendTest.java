/*
 * Runs the account GraphQL client over real HTTP against a local BackendServer. start() launches
 * the server, saves the earlier backend.url, points that property at the server and then builds
 * one shared Retrofit client, so BackendUrls.resolve runs only after the server's URL is in place.
 * The three tests reuse that client: a sign-in followed by a profile fetch with the returned JWT,
 * a wrong password, and a profile fetch with no token. stop() puts the property back before
 * shutting the server.
 */
package app.account3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.config.BackendUrls;

import com.google.gson.GsonBuilder;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.BackendServer;

/**
 * The account GraphQL client (GraphQlApi), built as ApiServiceProvider builds it (Gson), on the base
 * URL AppPMCConfig gives the account SDK, against the local stand-in server (backend.url).
 */
public class GraphQlApiBackendTest {

    /** The queries the app sends (PMCViewModel's login, UserRepository's user). */
    private static final String LOGIN = "query login($email: String!, $password:String!, $signupService:String) { response:login(email: $email, password: $password, signupService: $signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }";
    /**
     * Sent with an empty variables map, since the query declares no variables; it asks for the
     * same _user and _legal shape as LOGIN.
     */
    private static final String USER = "query user { response:user { avatar, createdAt, email, firstname, id, lastname, nickname, verified, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }";

    /**
     * Static, so one server and one client serve every test in the class; they are set in start()
     * and released in stop().
     */
    private static BackendServer server;
    /** backend.url as it was before (a runner may have set it for the whole run). */
    private static String previous;
    private static GraphQlApi api;

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer();
        // Null here means the property was unset, and stop() then clears it rather than setting
        // it.
        previous = System.getProperty(BackendUrls.PROPERTY);
        // The URL that server.start() returns becomes the property value, so this must run before
        // the client is built below.
        System.setProperty(BackendUrls.PROPERTY, server.start());
        api = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve("https://graphql.service.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .callFactory(new OkHttpClient())
                .build()
                .create(GraphQlApi.class);
    }

    @AfterClass
    public static void stop() {
        // System.setProperty throws on a null value, so an absent earlier value has to be cleared
        // instead.
        if (previous == null) {
            System.clearProperty(BackendUrls.PROPERTY);
        } else {
            System.setProperty(BackendUrls.PROPERTY, previous);
        }
        server.stop();
    }

    /**
     * Only the password varies between tests. The signupService variable is left out, which the
     * query allows because its type has no "!". execute() runs the call synchronously on the test
     * thread.
     */
    private static Response<GraphResponse<GraphData<TokenUser>>> login(String password) throws IOException {
        return api.signInUser(new GraphQLRequest.GraphQLRequestBuilder(LOGIN, "login")
                .addVariable("email", "reader@mail.example")
                .addVariable("password", password)
                .build()).execute();
    }

    @Test
    public void signInThenProfile() throws IOException {
        Response<GraphResponse<GraphData<TokenUser>>> signIn = login("demo-password");
        assertTrue(signIn.isSuccessful());
        TokenUser token = signIn.body().getData().getResponse();
        // A JWT is three dot-separated parts. split takes a regular expression, so the dot is
        // escaped; a bare "." would match every character.
        assertEquals(3, token.jwt.split("\\.").length);
        assertNotNull(token.jwtRefresh);

        // The JWT from the sign-in goes in as the first argument, so this profile fetch depends on
        // the login above succeeding.
        UserProfile profile = api.getUserProfile(token.jwt, new GraphQLRequest(USER, "user", new HashMap<String, Object>()))
                .execute().body().getData().getResponse();
        assertEquals("reader@mail.example", profile.email);
    }

    @Test
    public void wrongPasswordIsAGraphQlError() throws IOException {
        // A rejected password still gives a parsed body: the failure is reported in the GraphQL
        // errors list, not by the HTTP status.
        GraphResponse<GraphData<TokenUser>> body = login("wrong").body();
        // data may itself be absent, so the ternary avoids a NullPointerException and the
        // assertion holds whether data is null or only its response is.
        assertNull(body.getData() == null ? null : body.getData().getResponse());
        assertEquals("Invalid email or password", body.getErrors().get(0).getMessage());
    }

    @Test
    public void noSessionGivesNoProfile() throws IOException {
        // With a null token the server still answers, but with an error entry in place of a
        // profile.
        GraphResponse<GraphData<UserProfile>> body = api.getUserProfile(null, new GraphQLRequest(USER, "user", new HashMap<String, Object>()))
                .execute().body();
        assertNull(body.getData() == null ? null : body.getData().getResponse());
        assertEquals("Not authenticated", body.getErrors().get(0).getMessage());
    }
}
