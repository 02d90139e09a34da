/*
 * Rewrites outgoing URLs by one system property, read again on every call.
 */
package app.config;

/**
 * The one setting that points every backend client at another server (in dev and tests, the
 * local stand-in in stubs/server): the Java system property {@code backend.url}, a base URL such
 * as http://127.0.0.1:40123/. Unset (the shipped app), every client keeps the code's own URL.
 */
public final class BackendUrls {

    public static final String PROPERTY = "backend.url";

    private BackendUrls() {
    }

    /**
     * https://HOST/path becomes BASE/HOST/path when backend.url is set: the original host is the
     * first path segment, which is how the local server tells the backends apart.
     */
    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        return (base.endsWith("/") ? base : base + "/") + url.replaceFirst("^https?://", "");
    }
}
