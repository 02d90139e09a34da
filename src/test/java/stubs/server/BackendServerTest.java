/*
 * Starts one BackendServer with no arguments for the whole class and calls it over HTTP with
 * OkHttp, one test per backend: kiosk, news GraphQL, account GraphQL and contact form. URLs are
 * written with their public hosts and pass through server.localUrl before each request. call turns
 * every reply, error statuses included, into a Got holding the status and body, and at walks
 * parsed JSON by key and index. All tests share the server, so what one test changes (removed
 * devices, bookmarks, accepted contact messages) stays in place for the tests that run after it.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.BackendServer.Json;

/** The local stand-in backends (stubs/server), called over HTTP as the app's clients call them. */
public class BackendServerTest {

    /**
     * Media type of every post body; OkHttp sends it as the request's Content-Type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static BackendServer server;
    private static String base;
    /**
     * One client for all requests, so OkHttp's connection pool is reused across calls.
     */
    private static final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer();
        base = server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * A reply read in full: the status code, the raw bytes, and the same bytes decoded as UTF-8
     * text. The bytes serve the image check; text and map serve the JSON checks.
     */
    private static final class Got {
        final int code;
        final String text;
        final byte[] bytes;

        Got(int code, byte[] bytes) {
            this.code = code;
            this.bytes = bytes;
            this.text = new String(bytes, StandardCharsets.UTF_8);
        }

        /**
         * Parses the text again on every call and treats the top level as a JSON object.
         */
        Map<String, Object> map() {
            return Json.asMap(Json.parse(text));
        }
    }

    /**
     * The try closes the Response only after the body has been read to the end; execute does not
     * throw on 4xx or 5xx, so those come back as a Got too.
     */
    private static Got call(Request.Builder b) throws IOException {
        try (Response r = http.newCall(b.build()).execute()) {
            return new Got(r.code(), r.body().bytes());
        }
    }

    private static Got get(String url) throws IOException {
        return call(new Request.Builder().url(server.localUrl(url)));
    }

    /**
     * Headers come as name, value pairs, so post(url, body, "x-auth-provider", "android") sets one
     * header. An odd count throws ArrayIndexOutOfBoundsException on the last name, and header()
     * replaces an earlier value of the same name.
     */
    private static Got post(String url, String json, String... headers) throws IOException {
        Request.Builder b = new Request.Builder().url(server.localUrl(url)).post(RequestBody.create(json, JSON));
        for (int i = 0; i < headers.length; i += 2) {
            b.header(headers[i], headers[i + 1]);
        }
        return call(b);
    }

    /**
     * An Integer step indexes a list and any other step is a map key; at(map, "titres", 0, "tags")
     * reads map.get("titres"), then its first element, then that element's "tags".
     */
    private static Object at(Object o, Object... path) {
        for (Object p : path) {
            o = p instanceof Integer ? Json.asList(o).get((Integer) p) : Json.asMap(o).get(p);
        }
        return o;
    }

    /**
     * Logs in with the credentials the server's data accepts and returns the jwt from
     * data.response; the kiosk and account tests both use it.
     */
    private static String signIn() throws IOException {
        Got g = post("https://graphql.service.example/graphql", "{\"query\":\"query login($email: String!, $password:String!) "
                + "{ response:login(email: $email, password: $password){ jwt,jwtRefresh } }\",\"operationName\":\"login\","
                + "\"variables\":{\"email\":\"reader@mail.example\",\"password\":\"demo-password\"}}");
        assertEquals(200, g.code);
        return (String) at(g.map(), "data", "response", "jwt");
    }

    private static final String API = "https://api.kiosk.example/prod/";

    @Test
    public void kiosk() throws IOException {
        assertEquals(2, Json.asList(at(get(API + "catalogApps/home?field=brands").map(), "data", "brands")).size());
        // The parutions answer is a top-level JSON array, so it is parsed with asList rather than
        // map(); geo512 comes first of two.
        List<Object> pars = Json.asList(Json.parse(get(API + "catalog/title-geo/parutions").text));
        assertEquals("geo512", at(pars, 0, "hash"));
        assertEquals(2, pars.size());
        Got titles = get(API + "catalogApps/titres?withParution=1");
        assertEquals(1, Json.asList(at(titles.map(), "titres", 0, "tags", 0, "parutions")).size());

        // no receipt is known: no rights, a warning
        Got rights = post(API + "rights/getAllRights", "{\"androidReceipts\":[{\"purchaseToken\":\"tok\",\"productId\":\"com.telsanex.geo.512\","
                + "\"purchaseTime\":1,\"gid\":\"g\",\"packageName\":\"p\"}],\"free\":[\"geo-hs-40\"]}");
        assertEquals(200, rights.code);
        List<Object> granted = Json.asList(at(rights.map(), "rights"));
        assertEquals(1, granted.size());
        assertEquals("geo-hs-40", at(granted, 0, "hash"));
        assertNotNull(at(rights.map(), "warnings", "android"));

        // preview for anyone: only the preview pages
        String preview = (String) at(call(new Request.Builder().url(server.localUrl(API + "client/ticket/byHash/geo512"))
                .header("x-source-id", "preview")).map(), "token");
        Map<String, Object> issue = get(API + "client/parution/" + preview).map();
        // The preview parution lists 2 pages in zip; the edito article opens, while another
        // article of the same issue answers 403.
        assertEquals(2, Json.asList(issue.get("zip")).size());
        assertEquals(200, get(API + "client/article/" + preview + "/geo512-edito?format=html").code);
        assertEquals(403, get(API + "client/article/" + preview + "/geo512-volcans").code);
        // full token only with a right
        assertEquals(403, post(API + "client/ticket/byHash/geo512", "{\"purchaseToken\":\"tok\"}", "x-auth-provider", "android").code);
        assertEquals(200, post(API + "client/ticket/byHash/geo-hs-40", "{}", "x-auth-provider", "source").code);
        // The table of contents is read by hash, without a ticket.
        assertEquals(3, Json.asList(at(get(API + "client/toc/geo512").map(), "toc")).size());

        // page image from the CDN
        Got png = call(new Request.Builder().url((String) at(issue, "zip", 0, "urlImage")));
        assertEquals(200, png.code);
        // A PNG file starts with byte 0x89 followed by the letters PNG, so its second byte is 'P'.
        assertEquals('P', png.bytes[1]);

        // devices need a session; removal removes
        String jwt = signIn();
        // A pmc value that is not a session jwt gets 401.
        assertEquals(401, post(API + "apps/getDeviceList", "{\"pmc\":\"nobody\"}").code);
        // With the jwt, the delete field removes device-a and the returned devices map no longer
        // has that key; the removal stays on the shared server.
        Got removed = post(API + "apps/getDeviceList", "{\"pmc\":\"" + jwt + "\",\"delete\":\"device-a\"}");
        assertEquals(200, removed.code);
        assertFalse(Json.asMap(at(removed.map(), "devices")).containsKey("device-a"));

        // error paths: unknown id, bad body
        assertEquals(404, get(API + "catalogApps/parution/nope").code);
        assertEquals(404, get(API + "catalog/nope/parutions").code);
        assertEquals(401, get(API + "client/parution/nope").code);
        assertEquals(400, post(API + "rights/getAllRights", "{not json").code);
        assertEquals(404, get("https://parution-pub.kiosk.example/00/geo512/pages/1").code);
    }

    private static final String NEWS = "https://api-content.publisher.example/graphql";

    /**
     * Sends a persisted query as a GET with the operation name, the variables JSON, and an
     * extensions object naming the query by sha256Hash; the last two are URL-encoded as UTF-8.
     */
    private static Got persisted(String name, String id, String variables) throws IOException {
        String ext = "{\"persistedQuery\":{\"version\":1,\"sha256Hash\":\"" + id + "\"}}";
        return get(NEWS + "?operationName=" + name + "&variables=" + URLEncoder.encode(variables, StandardCharsets.UTF_8)
                + "&extensions=" + URLEncoder.encode(ext, StandardCharsets.UTF_8));
    }

    @Test
    public void news() throws IOException {
        // Category cat-voyage yields two GEO articles even though limit is 5, and the asserts also
        // fix their order: art-geo-1 before art-geo-3.
        Got list = persisted("MobileNewsList", NewsGraphQlBackend.NEWS_LIST_ID,
                "{\"brand\":\"GEO\",\"categoryId\":\"cat-voyage\",\"format\":\"RICH\",\"limit\":5,\"sort\":{\"field\":\"publishedAt\",\"order\":\"DESC\"}}");
        List<Object> edges = Json.asList(at(list.map(), "data", "newsList", "edges"));
        assertEquals(2, edges.size());
        assertEquals("art-geo-1", at(edges, 0, "item", "id"));
        assertEquals("art-geo-3", at(edges, 1, "item", "id"));

        // The same persisted query sent as a POST body, selecting by publicIds instead of by
        // category; id 1002 gives art-geo-2.
        Got byIds = post(NEWS, "{\"operationName\":\"MobileNewsList\",\"variables\":{\"brand\":\"GEO\",\"publicIds\":[1002]},"
                + "\"extensions\":{\"persistedQuery\":{\"version\":1,\"sha256Hash\":\"" + NewsGraphQlBackend.NEWS_LIST_ID + "\"}}}");
        assertEquals("art-geo-2", at(byIds.map(), "data", "newsList", "edges", 0, "item", "id"));

        // The week's most-read list with limit 1 has art-geo-2 first.
        Got popular = persisted("MobileHomeCategory", NewsGraphQlBackend.HOME_CATEGORY_ID,
                "{\"brand\":\"GEO\",\"format\":\"RICH\",\"mostPopularSort\":\"mostreadWeek\",\"limit\":1}");
        assertEquals("art-geo-2", at(popular.map(), "data", "mostPopularNews", "content", 0, "item", "id"));

        // MobileHome is sent with its query text and no persisted hash, and is still answered.
        Got home = post(NEWS, "{\"operationName\":\"MobileHome\",\"variables\":{\"brand\":\"GEO\"},\"query\":\"query MobileHome($brand: BrandKey!) { home }\"}");
        assertEquals(2, Json.asList(at(home.map(), "data", "home", "items")).size());

        Got detail = persisted("MobileNewsDetail", NewsGraphQlBackend.NEWS_DETAIL_ID, "{\"brand\":\"GEO\",\"id\":\"art-geo-1\"}");
        assertTrue(((String) at(detail.map(), "data", "newsDetail", "body", "default", "html")).contains("Reykjavik"));

        // unknown id: GraphQL error; bad body: 400
        Got missing = persisted("MobileNewsDetail", NewsGraphQlBackend.NEWS_DETAIL_ID, "{\"brand\":\"GEO\",\"id\":\"nope\"}");
        assertNull(at(missing.map(), "data", "newsDetail"));
        assertEquals("Article not found", at(missing.map(), "errors", 0, "message"));
        // A hash the server does not know gives the PersistedQueryNotFound error.
        assertEquals("PersistedQueryNotFound", at(persisted("X", "0000", "{\"brand\":\"GEO\"}").map(), "errors", 0, "message"));
        // Only a body that is not JSON gets the 400 status.
        assertEquals(400, post(NEWS, "[").code);
    }

    private static final String ACCOUNT = "https://graphql.service.example/graphql";

    @Test
    public void account() throws IOException {
        // A wrong password gives a null response plus an error message, not an HTTP error status.
        Got bad = post(ACCOUNT, "{\"query\":\"query login($email: String!, $password:String!) { response:login }\",\"operationName\":\"login\","
                + "\"variables\":{\"email\":\"reader@mail.example\",\"password\":\"wrong\"}}");
        assertNull(at(bad.map(), "data", "response"));
        assertEquals("Invalid email or password", at(bad.map(), "errors", 0, "message"));

        String jwt = signIn();
        // A JWT is three dot-separated parts; split takes a regex, hence the escaped dot.
        assertEquals(3, jwt.split("\\.").length);
        // The session travels in the x-pmc-jwt header.
        Got user = post(ACCOUNT, "{\"query\":\"query user { response:user { email } }\",\"operationName\":\"user\",\"variables\":{}}", "x-pmc-jwt", jwt);
        assertEquals("reader@mail.example", at(user.map(), "data", "response", "email"));

        String list = "{\"query\":\"query bookmarks\",\"operationName\":\"bookmarks\",\"variables\":{\"brand\":\"GEO\",\"bookmarkType\":\"article\",\"offset\":0,\"limit\":10}}";
        // Adding art-geo-1 brings the article bookmarks to 2 and deleting it leaves 1; the add and
        // delete replies are not checked, only the list after each.
        post(ACCOUNT, "{\"query\":\"mutation addBookmark\",\"operationName\":\"addBookmark\",\"variables\":{\"brand\":\"GEO\",\"bookmarkType\":\"article\",\"id\":\"art-geo-1\",\"path\":\"/voyage/europe/islande-volcans\"}}", "x-pmc-jwt", jwt);
        assertEquals(2, Json.asList(at(post(ACCOUNT, list, "x-pmc-jwt", jwt).map(), "data", "response", "bookmarks")).size());
        post(ACCOUNT, "{\"query\":\"mutation deleteBookmark\",\"operationName\":\"deleteBookmark\",\"variables\":{\"brand\":\"GEO\",\"bookmarkType\":\"article\",\"id\":\"art-geo-1\"}}", "x-pmc-jwt", jwt);
        assertEquals(1, Json.asList(at(post(ACCOUNT, list, "x-pmc-jwt", jwt).map(), "data", "response", "bookmarks")).size());

        Got nl = post(ACCOUNT, "{\"query\":\"query newsletters { newsletterSubscriptions { consents { id status } } }\",\"operationName\":\"newsletters\",\"variables\":{}}", "x-pmc-jwt", jwt);
        assertEquals(true, at(nl.map(), "data", "newsletterSubscriptions", "consents", 0, "status"));
        // ListSubscriptions is matched by its operation name alone, with no query text, and the
        // signed-in reader has no subscriptions.
        Got subs = post(ACCOUNT, "{\"operationName\":\"ListSubscriptions\",\"variables\":{}}", "x-pmc-jwt", jwt);
        assertEquals(0, Json.asList(at(subs.map(), "data", "subscriptions")).size());

        // no session, bad body
        assertEquals("Not authenticated", at(post(ACCOUNT, list).map(), "errors", 0, "message"));
        assertEquals(400, post(ACCOUNT, "{oops").code);
    }

    @Test
    public void contact() throws IOException {
        // The contact form for capital names the app and lists the subjects, and the first subject
        // is reused when sending.
        Got form = get("https://api.example/contact/capital");
        assertEquals("Capital", form.map().get("app"));
        String subject = (String) at(form.map(), "messages", 0);
        // A form post with infos as a JSON string, a subject and an email;
        // server.contact().accepted() reads what the server kept, straight from the server object.
        Got sent = call(new Request.Builder().url(server.localUrl("https://api.example/contact/capital")).post(new FormBody.Builder()
                .add("infos", "{\"os\":\"Android\"}").add("subject", subject).add("email", "reader@mail.example").build()));
        assertEquals(200, sent.code);
        assertEquals(1, server.contact().accepted().size());

        assertEquals(404, get("https://api.example/contact/nope").code);
        // A form whose infos is not JSON, sent without an email, is refused with 400, and the
        // accepted count stays at 1, so a refused form is not kept.
        Got badForm = call(new Request.Builder().url(server.localUrl("https://api.example/contact/capital")).post(new FormBody.Builder()
                .add("infos", "{broken").add("subject", subject).build()));
        assertEquals(400, badForm.code);
        assertEquals(1, server.contact().accepted().size());
    }
}
