/*
 * Stand-in for the kiosk (magazine store) REST API that app/network/StoreApi.kt calls on
 * EnvironmentConfig.getApiBaseUrl() (https://api.kiosk.example/prod/ and the integration/dev
 * variants), and for the issue CDN of getParutionBaseUrl() (page images and thumbnails, laid out as
 * IssueUrlProvider builds them: /md5(hash/kind/n)/hash/kind/n). Dev and test only.
 * JSON field names are those of the Moshi adapters in com/telsanex/bliss/network/model/**.
 * Everything comes from the "kiosk" part of data.json. Rights are granted only for receipts and
 * accounts the data file knows (pmcRights: the stand-in user holds one issue; prismashopAccounts:
 * the shop login, its password and its issues), and for
 * free issues; billing stays unpaid.
 */
package stubs.server;

import stubs.server.BackendServer.Json;
import stubs.server.BackendServer.Reply;
import stubs.server.BackendServer.Request;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubs.server.BackendServer.Json.asList;
import static stubs.server.BackendServer.Json.asMap;
import static stubs.server.BackendServer.Json.num;
import static stubs.server.BackendServer.Json.obj;
import static stubs.server.BackendServer.Json.str;

public final class KioskBackend implements BackendServer.Backend {

    static final String CDN = "https://parution-pub.kiosk.example";

    private final Map<String, Object> data;
    private final Function<String, String> userIdForJwt;
    private final Map<String, Map<String, Object>> parutions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> titles = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    /** Where this request's page images are served: the CDN, or BASE/CDN-host on this server. */
    private String cdn = CDN;

    private static final class Ticket {
        final String hash;
        final boolean full;
        final OffsetDateTime expires;

        Ticket(String hash, boolean full, OffsetDateTime expires) {
            this.hash = hash;
            this.full = full;
            this.expires = expires;
        }
    }

    KioskBackend(Map<String, Object> data, Function<String, String> userIdForJwt) {
        this.data = data;
        this.userIdForJwt = userIdForJwt;
        for (Object o : asList(data.get("parutions"))) {
            parutions.put(str(asMap(o).get("hash")), asMap(o));
        }
        for (Object o : asList(data.get("titles"))) {
            titles.put(str(asMap(o).get("uuid")), asMap(o));
        }
    }

    @Override
    public synchronized Reply handle(Request r) {
        // a request sent to BASE/HOST/path gets image URLs on this server too
        String via = r.headers.getOrDefault("host", "");
        cdn = via.isEmpty() || via.contains(".example") ? CDN : "http://" + via + "/" + CDN.substring("https://".length());
        String[] s = r.segments();
        int i = 0;
        // the base URL carries the environment (prod/, integration/, dev/)
        if (s.length > 0 && (s[0].equals("prod") || s[0].equals("integration") || s[0].equals("dev"))) {
            i = 1;
        }
        String[] p = java.util.Arrays.copyOfRange(s, i, s.length);
        String route = String.join("/", p);
        boolean get = r.method.equals("GET");
        boolean post = r.method.equals("POST");
        if (get && route.equals("catalogApps/home")) {
            return storeInfo(r.query.get("field"));
        }
        if (get && route.equals("catalogApps/titres")) {
            return titles(num(r.query.get("withParution"), 0));
        }
        if (get && p.length == 3 && p[0].equals("catalogApps") && p[1].equals("parution")) {
            Map<String, Object> par = parutions.get(p[2]);
            return par == null ? Reply.error(404, "unknown parution " + p[2]) : Reply.json(200, catalogElisa(par));
        }
        if (get && p.length == 3 && p[0].equals("catalog") && p[2].equals("parutions")) {
            return titleParutions(p[1]);
        }
        if (get && route.equals("apps/productId")) {
            return Reply.json(200, data.get("products"));
        }
        if (post && route.equals("rights/getAllRights")) {
            return rights(r);
        }
        if (post && route.equals("apps/getDeviceList")) {
            return devices(r);
        }
        if (p.length == 4 && p[0].equals("client") && p[1].equals("ticket") && p[2].equals("byHash")) {
            if (get) {
                return previewTicket(p[3]);
            }
            if (post) {
                return fullTicket(r, p[3]);
            }
        }
        if (get && p.length == 3 && p[0].equals("client") && p[1].equals("parution")) {
            return parutionByTicket(p[2]);
        }
        if (get && p.length == 3 && p[0].equals("client") && p[1].equals("toc")) {
            Map<String, Object> par = parutions.get(p[2]);
            return par == null ? Reply.error(404, "unknown parution " + p[2]) : Reply.json(200, obj("toc", par.get("toc")));
        }
        if (get && p.length == 4 && p[0].equals("client") && p[1].equals("article")) {
            return article(p[2], p[3]);
        }
        return Reply.error(404, "no route " + r.method + " " + r.path);
    }

    // ---- catalog

    private Reply storeInfo(String field) {
        List<Object> brands = new ArrayList<>();
        if (field != null && List.of(field.split(",")).contains("brands")) {
            for (Object o : asList(data.get("brands"))) {
                Map<String, Object> b = asMap(o);
                brands.add(obj("id", b.get("id"), "name", b.get("name"), "description", b.get("description"),
                        "type", b.get("type"), "logo", b.get("logo"), "position", b.get("position"), "titres", b.get("titres")));
            }
        }
        return Reply.json(200, obj("data", obj("brands", brands)));
    }

    /** withParution: how many of the latest parutions each tag carries (0: none). */
    private Reply titles(int withParution) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : titles.values()) {
            List<Object> tags = new ArrayList<>();
            for (Object o : asList(t.get("tags"))) {
                Map<String, Object> tag = asMap(o);
                List<Object> pars = new ArrayList<>();
                for (Map<String, Object> par : latestFirst(t.get("uuid"))) {
                    if (pars.size() < withParution && num(par.get("tagId"), -1) == num(tag.get("id"), -2)) {
                        pars.add(catalogElisa(par));
                    }
                }
                tags.add(obj("id", tag.get("id"), "label", tag.get("label"), "parutions", pars));
            }
            out.add(obj("titreUUID", t.get("uuid"), "name", t.get("name"), "position", t.get("position"), "tags", tags, "excluded", t.get("excluded")));
        }
        return Reply.json(200, obj("titres", out));
    }

    private Reply titleParutions(String titleId) {
        if (!titles.containsKey(titleId)) {
            return Reply.error(404, "unknown title " + titleId);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> par : latestFirst(titleId)) {
            out.add(titleParution(par));
        }
        return Reply.json(200, out);
    }

    private List<Map<String, Object>> latestFirst(Object titleId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> par : parutions.values()) {
            if (str(par.get("titleUUID")).equals(str(titleId))) {
                list.add(par);
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("dateParution"))).reversed());
        return list;
    }

    private Map<String, Object> metadata(Map<String, Object> par) {
        boolean free = Boolean.TRUE.equals(par.get("isFree"));
        // as APIMetadata reads it: the key "isFree" carries a text, the key "gratuit" the boolean
        return obj("urlACPM", null, "isFree", free ? "1" : null, "gratuit", free);
    }

    private String brandOf(Map<String, Object> par) {
        Map<String, Object> t = titles.get(str(par.get("titleUUID")));
        return t == null ? null : str(t.get("brand"));
    }

    private String titleName(Map<String, Object> par) {
        Map<String, Object> t = titles.get(str(par.get("titleUUID")));
        return t == null ? null : str(t.get("name"));
    }

    private Map<String, Object> catalogElisa(Map<String, Object> par) {
        return obj("hash", par.get("hash"), "title", titleName(par), "titleId", par.get("titleUUID"),
                "tagId", str(par.get("tagId")), "numParution", par.get("numParution"), "productId", par.get("productId"),
                "dateParution", par.get("dateParution"), "lastUpload", par.get("lastUpload"), "nbPages", par.get("nbPages"),
                "ratio", par.get("ratio"), "availableForSale", par.get("availableForSale"), "metadata", metadata(par),
                "isFree", Boolean.TRUE.equals(par.get("isFree")), "hasToc", !asList(par.get("toc")).isEmpty());
    }

    private Map<String, Object> titleParution(Map<String, Object> par) {
        return obj("hash", par.get("hash"), "cover", imageUrl(str(par.get("hash")), "thumbs", 1),
                "numParution", par.get("numParution"), "numParutionInt", par.get("numParution"),
                "dateParution", par.get("dateParution"), "availableForSale", par.get("availableForSale"),
                "nbPages", par.get("nbPages"), "ratio", par.get("ratio"), "lastUpload", par.get("lastUpload"),
                "theme", par.get("theme"), "brand", brandOf(par), "metadata", metadata(par), "productId", par.get("productId"));
    }

    /** APIParutionElisa; pages limits the page list (and image list) to the first n pages. */
    private Map<String, Object> elisa(Map<String, Object> par, int pages, String authProvider) {
        String hash = str(par.get("hash"));
        List<Object> pageList = new ArrayList<>();
        for (int n = 1; n <= Math.min(pages, num(par.get("nbPages"), 0)); n++) {
            pageList.add(obj("page", n, "urlImage", imageUrl(hash, "pages", n)));
        }
        return obj("hash", hash, "title", titleName(par), "titleId", par.get("titleUUID"), "titleUUID", par.get("titleUUID"),
                "brand", brandOf(par), "theme", par.get("theme"), "numParution", par.get("numParution"),
                "productId", par.get("productId"), "dateParution", par.get("dateParution"), "nbPages", par.get("nbPages"),
                "ratio", par.get("ratio"), "authProvider", authProvider, "availableForSale", par.get("availableForSale"),
                "lastUpload", par.get("lastUpload"), "toc", par.get("toc"), "zip", pageList,
                "assets", obj("urlImages", pageList, "eddZip", null), "metadata", metadata(par));
    }

    String imageUrl(String hash, String kind, int n) {
        String path = hash + "/" + kind + "/" + n;
        return cdn + "/" + md5(path) + "/" + path;
    }

    // ---- rights, devices

    private Reply rights(Request r) {
        Map<String, Object> body;
        try {
            body = asMap(Json.parse(r.bodyText()));
        } catch (IllegalArgumentException e) {
            return Reply.error(400, e.getMessage());
        }
        if (body.isEmpty()) {
            return Reply.error(400, "empty receipts body");
        }
        Map<String, Map<String, Object>> granted = new LinkedHashMap<>();
        List<Object> androidWarnings = new ArrayList<>();
        Map<String, Object> receipts = asMap(data.get("receipts"));
        for (Object o : asList(body.get("androidReceipts"))) {
            Map<String, Object> receipt = asMap(o);
            List<Object> hashes = asList(receipts.get(str(receipt.get("purchaseToken"))));
            if (hashes.isEmpty()) {
                androidWarnings.add(obj("message", "unknown receipt", "productId", receipt.get("productId"), "code", "RECEIPT_UNKNOWN"));
            }
            for (Object h : hashes) {
                grant(granted, str(h), "android");
                // the right names the receipt's product: the app sends that receipt back for the issue's token
                if (granted.containsKey(str(h))) {
                    granted.get(str(h)).put("productId", receipt.get("productId"));
                }
            }
        }
        String user = userOf(body.get("pmc"));
        if (user != null) {
            for (Object h : asList(asMap(data.get("pmcRights")).get(user))) {
                grant(granted, str(h), "pmc");
            }
        }
        for (Object h : asList(body.get("free"))) {
            Map<String, Object> par = parutions.get(str(h));
            if (par != null && Boolean.TRUE.equals(par.get("isFree"))) {
                grant(granted, str(h), "source");
            }
        }
        List<Object> prismashopErrors = new ArrayList<>();
        if (asMap(body.get("prismashop")).get("login") != null) {
            List<Object> shopRights = shopRights(body.get("prismashop"));
            if (shopRights == null) {
                prismashopErrors.add(obj("message", "unknown account", "productId", null));
            } else {
                for (Object h : shopRights) {
                    grant(granted, str(h), "prismashop");
                }
            }
        }
        Map<String, Object> warnings = androidWarnings.isEmpty() ? null : obj("prismashop", null, "pmc", null, "android", androidWarnings);
        Map<String, Object> errors = prismashopErrors.isEmpty() ? null : obj("prismashop", prismashopErrors, "pmc", null, "android", null);
        List<Object> rights = new ArrayList<>(granted.values());
        return Reply.json(200, obj("isForceRevalidationReceipts", false, "rights", rights, "warnings", warnings,
                "errors", errors, "warningLabel", null, "signature", sha256(String.join(",", new TreeSet<>(granted.keySet()))),
                "useCache", false));
    }

    private void grant(Map<String, Map<String, Object>> granted, String hash, String provider) {
        Map<String, Object> par = parutions.get(hash);
        if (par != null && !granted.containsKey(hash)) {
            granted.put(hash, elisa(par, num(par.get("nbPages"), 0), provider));
        }
    }

    /** The issues of the data file's PrismaShop account with this login and password; null when there is none. */
    private List<Object> shopRights(Object login) {
        Map<String, Object> shop = asMap(asMap(data.get("prismashopAccounts")).get(str(asMap(login).get("login"))));
        return shop.isEmpty() || !shop.get("password").equals(asMap(login).get("password")) ? null : asList(shop.get("rights"));
    }

    /** The user of the first known PMC jwt found in a body value (a string, or a map of strings). */
    private String userOf(Object value) {
        if (value instanceof String) {
            return userIdForJwt.apply((String) value);
        }
        for (Object v : asMap(value).values()) {
            String u = userOf(v);
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    private Reply devices(Request r) {
        Map<String, Object> body;
        try {
            body = asMap(Json.parse(r.bodyText()));
        } catch (IllegalArgumentException e) {
            return Reply.error(400, e.getMessage());
        }
        String user = userOf(body.get("pmc"));
        if (user == null) {
            return Reply.error(401, "unknown pmc session");
        }
        Map<String, Object> all = asMap(data.get("devices"));
        if (!all.containsKey(user)) {
            all.put(user, obj("deletable", true, "dateNextDelete", null, "devices", new LinkedHashMap<>()));
        }
        Map<String, Object> mine = asMap(all.get(user));
        String delete = str(body.get("delete"));
        if (delete != null) {
            Map<String, Object> devices = asMap(mine.get("devices"));
            if (!devices.containsKey(delete)) {
                return Reply.error(404, "unknown device " + delete);
            }
            if (!Boolean.TRUE.equals(mine.get("deletable"))) {
                return Reply.error(403, "next removal allowed on " + mine.get("dateNextDelete"));
            }
            devices.remove(delete);
            // one removal per period: the next one is allowed a month later
            mine.put("deletable", false);
            mine.put("dateNextDelete", LocalDate.now(ZoneOffset.UTC).plusMonths(1).toString());
        }
        return Reply.json(200, obj("deletable", mine.get("deletable"), "dateNextDelete", mine.get("dateNextDelete"),
                "devices", mine.get("devices")));
    }

    // ---- tickets and reading

    private Map<String, Object> issueTicket(String hash, boolean full) {
        OffsetDateTime expires = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(num(data.get("tokenLifetimeMinutes"), 60));
        String token = UUID.randomUUID().toString().replace("-", "");
        tickets.put(token, new Ticket(hash, full, expires));
        return obj("token", token, "expireDate", expires.toString());
    }

    private Reply previewTicket(String hash) {
        if (!parutions.containsKey(hash)) {
            return Reply.error(404, "unknown parution " + hash);
        }
        return Reply.json(200, issueTicket(hash, false));
    }

    private Reply fullTicket(Request r, String hash) {
        Map<String, Object> par = parutions.get(hash);
        if (par == null) {
            return Reply.error(404, "unknown parution " + hash);
        }
        Object account;
        try {
            account = Json.parse(r.bodyText());
        } catch (IllegalArgumentException e) {
            return Reply.error(400, e.getMessage());
        }
        String provider = r.header("x-auth-provider");
        boolean right = false;
        if ("source".equals(provider)) {
            right = Boolean.TRUE.equals(par.get("isFree"));
        } else if ("android".equals(provider)) {
            right = asList(asMap(data.get("receipts")).get(str(asMap(account).get("purchaseToken")))).contains(hash);
        } else if ("pmc".equals(provider)) {
            String user = userOf(account);
            right = user != null && asList(asMap(data.get("pmcRights")).get(user)).contains(hash);
        } else if ("prismashop".equals(provider)) {
            List<Object> shopRights = shopRights(account);
            right = shopRights != null && shopRights.contains(hash);
        }
        if (!right) {
            List<Object> msg = List.of(obj("message", "no right for this parution", "productId", par.get("productId")));
            String key = "pmc".equals(provider) || "android".equals(provider) || "prismashop".equals(provider) ? provider : "android";
            return Reply.json(403, obj("errors", obj(key, msg)));
        }
        return Reply.json(200, issueTicket(hash, true));
    }

    private Ticket liveTicket(String token) {
        Ticket t = tickets.get(token);
        if (t != null && t.expires.isBefore(OffsetDateTime.now(ZoneOffset.UTC))) {
            tickets.remove(token);
            return null;
        }
        return t;
    }

    private int readablePages(Ticket t, Map<String, Object> par) {
        return t.full ? num(par.get("nbPages"), 0) : num(par.get("previewPages"), 0);
    }

    private Reply parutionByTicket(String token) {
        Ticket t = liveTicket(token);
        if (t == null) {
            return Reply.error(401, "unknown or expired ticket");
        }
        Map<String, Object> par = parutions.get(t.hash);
        return Reply.json(200, elisa(par, readablePages(t, par), t.full ? null : "preview"));
    }

    private Reply article(String token, String articleId) {
        Ticket t = liveTicket(token);
        if (t == null) {
            return Reply.error(401, "unknown or expired ticket");
        }
        Map<String, Object> par = parutions.get(t.hash);
        String html = str(asMap(par.get("articles")).get(articleId));
        if (html == null) {
            return Reply.error(404, "unknown article " + articleId);
        }
        int readable = readablePages(t, par);
        for (Object o : asList(par.get("toc"))) {
            Map<String, Object> entry = asMap(o);
            for (Object a : asList(entry.get("articles"))) {
                if (articleId.equals(str(asMap(a).get("articleId")))) {
                    for (Object pg : asList(entry.get("pages"))) {
                        if (num(pg, 0) > readable) {
                            return Reply.error(403, "article outside the preview");
                        }
                    }
                }
            }
        }
        return Reply.text(200, "text/html; charset=utf-8", "<html><body>" + html + "</body></html>");
    }

    // ---- CDN images

    /** GET /md5(hash/kind/n)/hash/kind/n, kind pages or thumbs; also the logo and cover URLs of the data. */
    public synchronized Reply handleCdn(Request r) {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) {
            return Reply.error(405, "read only");
        }
        String[] s = r.segments();
        if (s.length == 4 && (s[2].equals("pages") || s[2].equals("thumbs"))) {
            Map<String, Object> par = parutions.get(s[1]);
            int n = num(s[3], 0);
            if (par == null || n < 1 || n > num(par.get("nbPages"), 0)
                    || !s[0].equalsIgnoreCase(md5(s[1] + "/" + s[2] + "/" + s[3]))) {
                return Reply.error(404, "no image " + r.path);
            }
            double ratio = ((Number) par.getOrDefault("ratio", 0.75)).doubleValue();
            int w = s[2].equals("pages") ? 240 : 60;
            return new Reply(200, "image/png", png(w, (int) Math.round(w / ratio), (s[1] + n).hashCode()));
        }
        String url = CDN + r.path;
        if (Json.write(data.get("brands")).contains("\"" + url + "\"") || Json.write(data.get("products")).contains("\"" + url + "\"")) {
            return new Reply(200, "image/png", png(120, 120, url.hashCode()));
        }
        return Reply.error(404, "no image " + r.path);
    }

    /** A plain placeholder: light background and one solid rectangle of a colour drawn from seed. */
    static byte[] png(int w, int h, int seed) {
        int color = 0x404040 | (seed & 0xBFBFBF);
        byte[] raw = new byte[h * (1 + 3 * w)];
        int k = 0;
        for (int y = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                boolean inShape = x >= w / 6 && x < w - w / 6 && y >= h / 6 && y < h - h / 6;
                int c = inShape ? color : 0xF2F2F2;
                raw[k++] = (byte) (c >> 16);
                raw[k++] = (byte) (c >> 8);
                raw[k++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] payload) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(payload);
        out.writeBytes(ByteBuffer.allocate(4).putInt(payload.length).array());
        out.writeBytes(t);
        out.writeBytes(payload);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String md5(String s) {
        return hex("MD5", s);
    }

    static String sha256(String s) {
        return hex("SHA-256", s);
    }

    private static String hex(String algo, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algo).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
