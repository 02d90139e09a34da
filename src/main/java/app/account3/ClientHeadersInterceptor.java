package app.account3;

import android.content.Context;

import app.diagnostics.AppUtils;
import app.media.ArrayIterator;

import core.Pair;

import httpchain.RealChain;

import httpclient.Interceptor;
import httpclient.Request;
import httpclient.Response;

import java.util.Iterator;

public final class ClientHeadersInterceptor implements Interceptor {
    public final String userAgent;
    public final String appId;
    public final String apiKey;

    public ClientHeadersInterceptor(Context context, String appId, String apiKey) {
        this.appId = appId;
        this.apiKey = apiKey;

        // A null context leaves userAgent null, so no x-user-agent header is sent.
        userAgent = context != null ? UserAgent.INSTANCE.getUserAgent(context) : null;
    }

    // Adds the client headers unless the request already carries an app id
    @Override
    public final Response intercept(Chain chain) {
        // chain must be a RealChain.
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;

        // The match on "x-pmc-app-id" is exact and case-sensitive. The headers iterator must be an
        // ArrayIterator, or the cast throws.
        Iterator<Pair<String, String>> iterator = request.headers.iterator();
        Object item;
        do {
            ArrayIterator<Pair<String, String>> headers = (ArrayIterator) iterator;
            if (!headers.hasNext()) {
                item = null;
                break;
            }
            item = headers.next();
        } while (!AppUtils.equalsNullSafe(((Pair) item).first, "x-pmc-app-id"));

        boolean missing = ( item == null);

        // When the app id header is already present, the request passes on unchanged, without the
        // other headers either.
        if (missing) {
            Request.RequestBuilder builder = new Request.RequestBuilder(request);
            builder.setHeader("x-pmc-app-id", appId);
            builder.setHeader("x-api-key", apiKey);
            builder.setHeader("Content-Type", "application/json");
            builder.setHeader("x-api-version", "2021040701");

            if (userAgent != null)
                builder.setHeader("x-user-agent", userAgent);

            request = builder.build();
        }

        return realChain.proceed(request);
    }
}
