/*
 * Holds the request to send over the network and the cached response to use. Policy.isCacheable
 * decides by status code and cache-control flags whether a response may be stored for a request.
 */
package httpcache;

import app.diagnostics.AppUtils;

import bq.a0_2;
import bq.d0;

public final class CacheStrategy {
    public static final Policy POLICY = new Policy();
    public final d0 cacheResponse;
    public final a0_2 networkRequest;

    public CacheStrategy(a0_2 networkRequest, d0 cacheResponse) {
            this.networkRequest = networkRequest;
            this.cacheResponse = cacheResponse;
    }

    public static final class Policy {

        /**
         * 200, 203, 204, 300, 301, 404, 405, 410, 414, 501 and 308 are cacheable unless the b flag
         * of either the response's a() or the request's a() is set. 302 and 307 pass that same
         * test only if they also have an Expires header or one of the response's c, f or e values.
         * Any other code is refused.
         */
        public final boolean isCacheable(d0 response, a0_2 request) {
            AppUtils.checkParameterNotNull(response, "response");
            AppUtils.checkParameterNotNull(request, "request");
            int code = response.d;
            boolean result = false;
            switch (code) {
                case 200:
                case 203:
                case 204:
                case 300:
                case 301:
                case 404:
                case 405:
                case 410:
                case 414:
                case 501:

                    if (!response.a().b && !request.a().b) {
                        result = true;
                    }
                    return result;

                case 307:
                case 302:
                    // For example, a 302 with no Expires header, c equal to -1, and f and e false
                    // is refused before the flags are checked.
                    if (d0.b(response, "Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                        return false;
                    }
                    if (!response.a().b && !request.a().b) {
                        result = true;
                    }
                    return result;

                case 308:
                    if (!response.a().b && !request.a().b) {
                        result = true;
                    }
                    return result;

                default:
                    return false;
            }
        }
    }
}
