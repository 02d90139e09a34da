/*
 * An OkHttp interceptor that stamps each outgoing request with the app id, API key, JSON content
 * type and a fixed API version, plus a user-agent when a Context was given. It first scans the
 * existing headers for "x-pmc-app-id". A request that already carries that header passes through
 * untouched, so passing through this interceptor again adds nothing more.
 */
package app.account3;

import android.content.Context;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.util.Iterator;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ClientHeadersInterceptor implements Interceptor {
    public final String userAgent;
    public final String appId;
    public final String apiKey;

    public ClientHeadersInterceptor(Context context, String appId, String apiKey) {
        this.appId = appId;
        this.apiKey = apiKey;

        // A null context leaves userAgent null, and intercept then omits the x-user-agent header.
        userAgent = context != null ? UserAgent.instance.getUserAgent(context) : null;
    }

    // Adds the client headers unless the request already carries an app id
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The match on "x-pmc-app-id" is exact and case-sensitive.
        Iterator<Pair<String, String>> iterator = request.headers().iterator();
        // The do-while stops at the first header named "x-pmc-app-id" and leaves item non-null;
        // running off the end of the headers sets item to null.
        Object item;
        do {
            Iterator<Pair<String, String>> headers = iterator;
            if (!headers.hasNext()) {
                item = null;
                break;
            }
            item = headers.next();
        } while (!Intrinsics.areEqual(((Pair) item).getFirst(), "x-pmc-app-id"));

        boolean missing = ( item == null);

        if (missing) {
            Request.Builder builder = request.newBuilder();
            // header() replaces any existing value under the same name, so a Content-Type the
            // caller set is overwritten with application/json.
            builder.header("x-pmc-app-id", appId);
            builder.header("x-api-key", apiKey);
            builder.header("Content-Type", "application/json");
            builder.header("x-api-version", "2021040701");

            if (userAgent != null)
                builder.header("x-user-agent", userAgent);

            request = builder.build();
        }

        return chain.proceed(request);
    }
}
