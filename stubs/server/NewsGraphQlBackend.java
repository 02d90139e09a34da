/*
 * Stand-in for the news content GraphQL API (https://api-content.publisher.example/graphql) that
 * app/feed/remote/ApiRepository.kt queries with Apollo 3 persisted queries (sent by operation id,
 * by GET or POST; the document follows only when the id is unknown). Dev and test only.
 * Operations, ids and response shapes are those of app/home/query/* and their response adapters:
 *   MobileHome          home of the brand, its extra blocks and its categories
 *   MobileHomeCategory  recentNews / mostPopularNews of a category
 *   MobileNewsList      newsList filtered by category, breadcrumb, tag slug, ids, format; sort, limit, cursor
 *   MobileNewsDetail    newsDetail by id, publicId or path
 * Everything is computed from the "news" part of data.json; errors come back in GraphQL form.
 */
package stubs.server;

import stubs.server.BackendServer.Json;
import stubs.server.BackendServer.Reply;
import stubs.server.BackendServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.BackendServer.Json.asList;
import static stubs.server.BackendServer.Json.asMap;
import static stubs.server.BackendServer.Json.num;
import static stubs.server.BackendServer.Json.obj;
import static stubs.server.BackendServer.Json.str;

public final class NewsGraphQlBackend implements BackendServer.Backend {

    static final String HOME_NAME = "MobileHome";
    static final String HOME_CATEGORY_ID = "44c9c2072d15be899fcbc439b53df4237254f98bc7947bf63aad019d57df8687";
    static final String NEWS_LIST_ID = "461188c31be232cb4dc217241e128cf6807730b3d5ccb0466e5e897c04183143";
    static final String NEWS_DETAIL_ID = "a316cc0857661f742e7067a5ea49f5c4a0348128e0c9e9781c00e2d5b847337f";
    static final String SITE = "https://www.publisher.example";

    private final Map<String, Object> data;

    NewsGraphQlBackend(Map<String, Object> data) {
        this.data = data;
    }

    @Override
    public Reply handle(Request r) {
        if (!r.path.equals("/graphql") && !r.path.equals("/graphql/")) {
            return Reply.error(404, "no route " + r.path);
        }
        Map<String, Object> req;
        try {
            req = graphQlRequest(r);
        } catch (IllegalArgumentException e) {
            return Reply.json(400, errors("Bad request: " + e.getMessage(), "BAD_REQUEST"));
        }
        Map<String, Object> vars = asMap(req.get("variables"));
        String hash = str(asMap(asMap(req.get("extensions")).get("persistedQuery")).get("sha256Hash"));
        String name = str(req.get("operationName"));
        String query = str(req.get("query"));
        if (name == null && query != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*query\\s+(\\w+)").matcher(query);
            name = m.find() ? m.group(1) : null;
        }
        String brand = str(vars.get("brand"));
        if (brand == null) {
            return Reply.json(200, errors("Variable \"$brand\" of required type \"BrandKey!\" was not provided.", "BAD_USER_INPUT"));
        }
        if (HOME_CATEGORY_ID.equals(hash) || "MobileHomeCategory".equals(name)) {
            return Reply.json(200, obj("data", homeCategory(brand, vars)));
        }
        if (NEWS_LIST_ID.equals(hash) || "MobileNewsList".equals(name)) {
            return Reply.json(200, obj("data", obj("newsList", obj("edges", edges(select(brand, vars), false)))));
        }
        if (NEWS_DETAIL_ID.equals(hash) || "MobileNewsDetail".equals(name)) {
            return detail(brand, vars);
        }
        if (HOME_NAME.equals(name)) {
            return home(brand);
        }
        if (query == null && hash != null) {
            // the APQ protocol: the client then sends the document with the id
            return Reply.json(200, errors("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND"));
        }
        return Reply.json(200, errors("Unknown operation " + name, "GRAPHQL_VALIDATION_FAILED"));
    }

    /** POST JSON body, or GET with operationName / variables / extensions in the query string. */
    static Map<String, Object> graphQlRequest(Request r) {
        if (r.method.equals("POST")) {
            Map<String, Object> req = asMap(Json.parse(r.bodyText()));
            if (req.isEmpty()) {
                throw new IllegalArgumentException("empty body");
            }
            return req;
        }
        if (r.method.equals("GET")) {
            Map<String, Object> req = obj("operationName", r.query.get("operationName"), "query", r.query.get("query"));
            if (r.query.get("variables") != null) {
                req.put("variables", Json.parse(r.query.get("variables")));
            }
            if (r.query.get("extensions") != null) {
                req.put("extensions", Json.parse(r.query.get("extensions")));
            }
            return req;
        }
        throw new IllegalArgumentException("method " + r.method);
    }

    static Map<String, Object> errors(String message, String code, Object... path) {
        Map<String, Object> e = obj("message", message, "extensions", obj("code", code));
        if (path.length > 0) {
            e.put("path", List.of(path));
        }
        return obj("errors", List.of(e));
    }

    // ---- look-ups

    /**
     * The Brightcove playback API of the video players (edge.api.brightcove.com):
     * GET /playback/v1/accounts/{account}/videos/{id} answers the article video of that id whose
     * provider is Brightcove, with its sources; an unknown id is a 404.
     */
    public Reply handlePlayback(Request r) {
        String[] s = r.segments();
        // Only the path shape is checked: the account segment is never compared with anything, and
        // no policy key is read from the request headers, so any account gets an answer. The
        // Brightcove Playback API instead refuses a request that carries no valid policy key for
        // that account.
        if (!"GET".equals(r.method) || s.length != 6 || !"playback".equals(s[0]) || !"videos".equals(s[4])) {
            return Reply.error(404, "no route " + r.path);
        }
        for (Object o : asList(data.get("articles"))) {
            for (Object v : asList(asMap(o).get("videos"))) {
                Map<String, Object> m = asMap(v);
                if (s[5].equals(str(m.get("id"))) && "brightcove".equals(str(m.get("providerName")))) {
                    return Reply.json(200, obj("id", m.get("id"), "name", m.get("title"), "description", m.get("caption"),
                            "sources", List.of(obj("src", m.get("src"), "type", "video/mp4"))));
                }
            }
        }
        return Reply.json(404, List.of(obj("error_code", "RESOURCE_NOT_FOUND")));
    }

    private List<Map<String, Object>> articles(String brand) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : asList(data.get("articles"))) {
            if (brand.equals(str(asMap(o).get("brand")))) {
                out.add(asMap(o));
            }
        }
        return out;
    }

    private Map<String, Object> category(String id) {
        for (Object o : asList(data.get("categories"))) {
            if (str(asMap(o).get("id")).equals(id)) {
                return asMap(o);
            }
        }
        return null;
    }

    /** True when the article's category is id or lies under it; the brand's home holds every category. */
    private boolean inCategory(Map<String, Object> article, String id) {
        if (id.equals(str(asMap(asMap(data.get("homes")).get(str(article.get("brand")))).get("id")))) {
            return true;
        }
        for (Map<String, Object> c = category(str(article.get("categoryId"))); c != null; c = category(str(c.get("parentId")))) {
            if (str(c.get("id")).equals(id)) {
                return true;
            }
        }
        return false;
    }

    private boolean underPath(Map<String, Object> article, String path) {
        Map<String, Object> c = category(str(article.get("categoryId")));
        if (c == null) {
            return false;
        }
        String p = path.startsWith("/") ? path : "/" + path;
        String cp = str(c.get("path"));
        return cp.equals(p) || cp.startsWith(p + "/") || str(c.get("slug")).equals(path);
    }

    /** The articles of the brand that pass every filter the variables hold, sorted and cut. */
    private List<Map<String, Object>> select(String brand, Map<String, Object> v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : articles(brand)) {
            if (v.get("format") != null && !str(v.get("format")).equals(str(a.get("format")))) continue;
            if (v.get("categoryId") != null && !inCategory(a, str(v.get("categoryId")))) continue;
            if (v.get("mainCategoryId") != null && !inCategory(a, str(v.get("mainCategoryId")))) continue;
            if (v.get("breadCrumbId") != null && !inCategory(a, str(v.get("breadCrumbId")))) continue;
            if (v.get("breadCrumbPath") != null && !underPath(a, str(v.get("breadCrumbPath")))) continue;
            if (v.get("slug") != null && asList(a.get("tags")).stream().noneMatch(t -> str(v.get("slug")).equals(str(asMap(t).get("slug"))))) continue;
            if (v.get("publicIds") != null && asList(v.get("publicIds")).stream().noneMatch(id -> num(id, -1) == num(a.get("publicId"), -2))) continue;
            if (v.get("ids") != null && asList(v.get("ids")).stream().noneMatch(id -> str(id).equals(str(a.get("id"))))) continue;
            if (v.get("slugs") != null && asList(v.get("slugs")).stream().noneMatch(s -> str(s).equals(str(a.get("slug"))))) continue;
            out.add(a);
        }
        Map<String, Object> sort = asMap(v.get("sort"));
        String field = sort.isEmpty() ? "publishedAt" : str(sort.get("field"));
        sortBy(out, field, !"ASC".equals(str(sort.get("order"))));
        String cursor = str(v.get("cursor"));
        if (cursor != null) {
            int at = -1;
            for (int i = 0; i < out.size(); i++) {
                if (str(out.get(i).get("id")).equals(cursor)) at = i;
            }
            out = out.subList(at + 1, out.size());
        }
        int limit = num(v.get("limit"), 20);
        return new ArrayList<>(out.subList(0, Math.max(0, Math.min(limit, out.size()))));
    }

    private static void sortBy(List<Map<String, Object>> list, String field, boolean desc) {
        Comparator<Map<String, Object>> c;
        if (field.startsWith("mostread")) {
            c = Comparator.comparingInt(a -> num(a.get("mostreadWeek"), 0));
        } else {
            String f = "editedAt".equals(field) ? "editedAt" : "publishedAt";
            c = Comparator.comparing(a -> String.valueOf(a.get(f) != null ? a.get(f) : a.get("publishedAt")));
        }
        list.sort(desc ? c.reversed() : c);
    }

    // ---- operations

    private Map<String, Object> homeCategory(String brand, Map<String, Object> v) {
        Map<String, Object> vars = new java.util.LinkedHashMap<>(v);
        if (vars.get("limit") == null && vars.get("page") != null) {
            vars.put("limit", vars.get("page"));
        }
        vars.put("sort", obj("field", "publishedAt", "order", "DESC"));
        List<Object> recent = edges(select(brand, vars), false);
        vars.put("sort", obj("field", vars.get("mostPopularSort") == null ? "mostreadWeek" : str(vars.get("mostPopularSort")), "order", "DESC"));
        List<Object> popular = edges(select(brand, vars), false);
        return obj("recentNews", obj("content", recent), "mostPopularNews", obj("content", popular));
    }

    private Reply detail(String brand, Map<String, Object> v) {
        String id = str(v.get("id"));
        String path = str(v.get("path"));
        Object publicId = v.get("publicId");
        if (id == null && path == null && publicId == null) {
            return Reply.json(200, obj("data", obj("newsDetail", null), "errors",
                    errors("One of id, publicId or url is required", "BAD_USER_INPUT", "newsDetail").get("errors")));
        }
        for (Map<String, Object> a : articles(brand)) {
            boolean match = (id == null || id.equals(str(a.get("id"))) || id.equals(str(a.get("slug"))))
                    && (publicId == null || num(publicId, -1) == num(a.get("publicId"), -2))
                    && (path == null || path.equals(str(a.get("path"))) || path.equals(SITE + a.get("path")));
            if (match) {
                return Reply.json(200, obj("data", obj("newsDetail", node(a, true))));
            }
        }
        return Reply.json(200, obj("data", obj("newsDetail", null), "errors",
                errors("Article not found", "NOT_FOUND", "newsDetail").get("errors")));
    }

    private Reply home(String brand) {
        Map<String, Object> h = asMap(asMap(data.get("homes")).get(brand));
        if (h.isEmpty()) {
            return Reply.json(200, obj("data", obj("home", null), "errors", errors("Unknown brand " + brand, "NOT_FOUND", "home").get("errors")));
        }
        List<Object> extra = new ArrayList<>();
        for (Object o : asList(h.get("extra"))) {
            Map<String, Object> block = asMap(o);
            List<Object> content = new ArrayList<>();
            for (Object id : asList(block.get("articleIds"))) {
                for (Map<String, Object> a : articles(brand)) {
                    if (str(id).equals(str(a.get("id")))) content.add(node(a, false));
                }
            }
            extra.add(obj("type", block.get("type"), "title", block.get("title"), "url", block.get("url"), "content", content));
        }
        List<Object> items = new ArrayList<>();
        for (Object o : asList(data.get("categories"))) {
            Map<String, Object> c = asMap(o);
            if (brand.equals(str(c.get("brand"))) && c.get("parentId") == null) {
                items.add(categoryNode(c));
            }
        }
        return Reply.json(200, obj("data", obj("home", obj("__typename", "Home", "id", h.get("id"), "title", h.get("title"),
                "slug", h.get("slug"), "url", url(h.get("publicId"), str(h.get("path"))), "extra", extra, "items", items))));
    }

    // ---- shapes (field order of the selections)

    private static Map<String, Object> url(Object publicId, String path) {
        return obj("__typename", "Url", "publicId", publicId, "path", SITE + path);
    }

    private Map<String, Object> categoryNode(Map<String, Object> c) {
        return obj("__typename", "Category", "id", c.get("id"), "title", c.get("title"), "slug", c.get("slug"),
                "url", url(c.get("publicId"), str(c.get("path"))));
    }

    private List<Object> edges(List<Map<String, Object>> list, boolean detail) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list) {
            out.add(obj("__typename", "ArticleEdge", "cursor", a.get("id"), "item", node(a, detail)));
        }
        return out;
    }

    private static Map<String, Object> html(Map<String, Object> a, String key) {
        return obj("__typename", "DraftToHtml", "readingTime", a.get("readingTime"),
                "default", obj("html", a.get(key), "scripts", List.of()));
    }

    /** The NewsItem fragment, and with detail the NewsDetail additions. */
    private Map<String, Object> node(Map<String, Object> a, boolean detail) {
        List<Object> tags = new ArrayList<>();
        for (Object t : asList(a.get("tags"))) {
            Map<String, Object> tag = asMap(t);
            tags.add(obj("__typename", "Tag", "id", tag.get("id"), "title", tag.get("title"), "slug", tag.get("slug")));
        }
        List<Object> pictures = new ArrayList<>();
        for (Object p : asList(a.get("pictures"))) {
            Map<String, Object> m = asMap(p);
            pictures.add(obj("__typename", "Media", "url", m.get("url"), "urlTemplate", m.get("urlTemplate"),
                    "credit", m.get("credit"), "caption", m.get("caption"), "ratio", m.get("ratio")));
        }
        List<Object> videos = new ArrayList<>();
        for (Object v : asList(a.get("videos"))) {
            Map<String, Object> m = asMap(v);
            videos.add(obj("__typename", "Media", "id", m.get("id"), "title", m.get("title"), "providerName", m.get("providerName"),
                    "caption", m.get("caption")));
        }
        Map<String, Object> c = category(str(a.get("categoryId")));
        Map<String, Object> n = obj("__typename", "Article", "id", a.get("id"), "url", url(a.get("publicId"), str(a.get("path"))),
                "title", a.get("title"), "publishedAt", a.get("publishedAt"), "editedAt", a.get("editedAt"),
                "format", a.get("format"), "qualifiers", List.of(),
                "body", detail ? html(a, "body") : obj("readingTime", a.get("readingTime")),
                "tags", tags, "category", c == null ? null : categoryNode(c),
                "slideshows", List.of(), "pictures", pictures, "videos", videos);
        if (detail) {
            List<Object> authors = new ArrayList<>();
            for (Object o : asList(a.get("authors"))) {
                Map<String, Object> au = asMap(o);
                authors.add(obj("__typename", "Author", "id", au.get("id"), "name", au.get("name"), "firstName", au.get("firstName"),
                        "lastName", au.get("lastName"), "avatarUrl", au.get("avatarUrl")));
            }
            Map<String, Object> src = asMap(a.get("source"));
            n.put("lead", html(a, "lead"));
            n.put("authors", authors);
            n.put("source", src.isEmpty() ? null : obj("__typename", "ArticleSource", "id", src.get("id"), "title", src.get("title")));
        }
        return n;
    }
}
