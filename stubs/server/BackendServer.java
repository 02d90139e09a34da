/*
 * Stand-in for the app's network backends (dev and test only, never shipped): one local HTTP server
 * on a free localhost port that plays the anonymised "*.example" hosts the code names. It does the
 * real work (look-ups, filters, paging, rights) from ONE data file, stubs/server/data.json.
 *
 * Hosts and the backend class that plays each of them:
 *   api.kiosk.example, integration-api.kiosk.example, dev-api.kiosk.example  -> KioskBackend (REST)
 *   parution-pub.kiosk.example, integration-parution-pub..., dev-cdn.kiosk.example -> KioskBackend (page images)
 *   api-content.publisher.example                                        -> NewsGraphQlBackend
 *   edge.api.brightcove.com (the video players' playback API)            -> NewsGraphQlBackend (article videos)
 *   graphql.service.example                                              -> AccountBackend
 *   api.example                                                          -> ContactBackend
 *
 * A request reaches a backend in either of two ways: the original host as the first path segment
 * (https://HOST/path is rewritten to BASE/HOST/path), or the original Host header kept on a request
 * sent to this server.
 *
 * Start in-process: {@code String base = new BackendServer().start();} or from the command line:
 * {@code java -cp ... stubs.server.BackendServer [port] [data.json]}.
 */
package stubs.server;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import okio.Buffer;

public final class BackendServer {

    /** One request as a backend sees it: the path is what follows the host. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String[] segments() {
            String p = path.startsWith("/") ? path.substring(1) : path;
            return p.isEmpty() ? new String[0] : p.split("/");
        }
    }

    /** One answer. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String contentType, String text) {
            return new Reply(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply error(int status, String message) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("status", status);
            err.put("message", message);
            return json(status, err);
        }
    }

    public interface Backend {
        Reply handle(Request request);
    }

    private final Map<String, Object> data;
    private final Map<String, Backend> byHost = new LinkedHashMap<>();
    private final int port;
    private final ContactBackend contact;
    private final AccountBackend account;
    private HttpServer server;

    /** Serves stubs/server/data.json (or the file named by -Dstubs.server.data) on a free port. */
    public BackendServer() throws IOException {
        this(defaultDataFile(), 0);
    }

    public BackendServer(Path dataFile, int port) throws IOException {
        this.data = Json.asMap(Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
        this.port = port;
        this.account = new AccountBackend(Json.asMap(data.get("account")));
        KioskBackend kiosk = new KioskBackend(Json.asMap(data.get("kiosk")), account::userIdForJwt);
        Backend kioskCdn = kiosk::handleCdn;
        NewsGraphQlBackend news = new NewsGraphQlBackend(Json.asMap(data.get("news")));
        this.contact = new ContactBackend(Json.asMap(data.get("contact")));
        for (String h : new String[]{"api.kiosk.example", "integration-api.kiosk.example", "dev-api.kiosk.example"}) {
            byHost.put(h, kiosk);
        }
        for (String h : new String[]{"parution-pub.kiosk.example", "integration-parution-pub.kiosk.example", "dev-cdn.kiosk.example"}) {
            byHost.put(h, kioskCdn);
        }
        byHost.put("api-content.publisher.example", news);
        byHost.put("edge.api.brightcove.com", news::handlePlayback);
        byHost.put("graphql.service.example", account);
        byHost.put("api.example", contact);
    }

    /** The contact backend, to read the messages it accepted. */
    public ContactBackend contact() {
        return contact;
    }

    /** The account backend, to read the mail it would have sent. */
    public AccountBackend account() {
        return account;
    }

    static Path defaultDataFile() {
        String named = System.getProperty("stubs.server.data");
        if (named != null) {
            return Paths.get(named);
        }
        Path p = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = p; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/data.json");
            if (Files.isRegularFile(f)) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + p);
    }

    /** Starts the server and returns its base URL, e.g. http://127.0.0.1:40123/ */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The local URL standing for an original one: https://HOST/path -> BASE/HOST/path. */
    public String localUrl(String originalUrl) {
        String rest = originalUrl.replaceFirst("^https?://", "");
        return baseUrl() + rest;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        if (!head && reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply route(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        Map<String, String> headers = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        String host = null;
        String path = rawPath;
        String[] parts = rawPath.substring(1).split("/", 2);
        if (byHost.containsKey(parts[0])) {
            host = parts[0];
            path = "/" + (parts.length > 1 ? parts[1] : "");
        } else {
            String h = headers.get("host");
            if (h != null) {
                h = h.replaceFirst(":\\d+$", "");
                if (byHost.containsKey(h)) {
                    host = h;
                }
            }
        }
        if (host == null) {
            return Reply.error(404, "no backend for " + rawPath);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        StringBuilder decoded = new StringBuilder();
        String[] segs = path.split("/", -1);
        for (int i = 0; i < segs.length; i++) {
            if (i > 0) {
                decoded.append('/');
            }
            decoded.append(URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String p = decoded.toString();
        return byHost.get(host).handle(new Request(ex.getRequestMethod(), host, p, query, headers, body));
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** JSON with Moshi: values are Map, List, String, Number, Boolean or null. */
    public static final class Json {
        private static final Moshi MOSHI = new Moshi.Builder().build();

        private Json() {
        }

        /** Parses a document; throws IllegalArgumentException on malformed input. */
        public static Object parse(String text) {
            try {
                JsonReader reader = JsonReader.of(new Buffer().writeUtf8(text));
                Object value = MOSHI.adapter(Object.class).fromJson(reader);
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw new IllegalArgumentException("trailing data");
                }
                return value;
            } catch (IOException | RuntimeException e) {
                throw new IllegalArgumentException("bad JSON: " + e.getMessage(), e);
            }
        }

        public static String write(Object value) {
            Buffer buffer = new Buffer();
            try (JsonWriter writer = JsonWriter.of(buffer)) {
                writer.setSerializeNulls(true);
                writeValue(writer, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return buffer.readUtf8();
        }

        private static void writeValue(JsonWriter w, Object v) throws IOException {
            if (v == null) {
                w.nullValue();
            } else if (v instanceof Map) {
                w.beginObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    w.name(String.valueOf(e.getKey()));
                    writeValue(w, e.getValue());
                }
                w.endObject();
            } else if (v instanceof List) {
                w.beginArray();
                for (Object o : (List<?>) v) {
                    writeValue(w, o);
                }
                w.endArray();
            } else if (v instanceof Boolean) {
                w.value((Boolean) v);
            } else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                    w.value((long) d);
                } else {
                    w.value(d);
                }
            } else {
                w.value(String.valueOf(v));
            }
        }

        @SuppressWarnings("unchecked")
        public static Map<String, Object> asMap(Object o) {
            return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
        }

        @SuppressWarnings("unchecked")
        public static List<Object> asList(Object o) {
            return o instanceof List ? (List<Object>) o : new ArrayList<>();
        }

        public static String str(Object o) {
            return o == null ? null : o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
        }

        public static int num(Object o, int fallback) {
            if (o instanceof Number) {
                return ((Number) o).intValue();
            }
            if (o instanceof String) {
                try {
                    return Integer.parseInt((String) o);
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
            return fallback;
        }

        /** A map from alternating keys and values. */
        public static Map<String, Object> obj(Object... kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) {
                m.put((String) kv[i], kv[i + 1]);
            }
            return m;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        BackendServer s = new BackendServer(data, port);
        System.out.println("stub backends at " + s.start() + " (data " + data + ")");
        Thread.currentThread().join();
    }

}
