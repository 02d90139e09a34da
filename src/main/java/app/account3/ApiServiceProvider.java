/*
 * A no-argument function object that builds a Retrofit GraphQlApi when invoked; UserRepository
 * wraps it in LazyKt.lazy so this runs on the first getApi call. It starts from the OkHttpClient
 * builder that AppUtils.buildHttpClient derives from the captured context and client. A
 * ClientHeadersInterceptor is added only when both the app id and the secret are non-empty, and
 * Moshi handles JSON conversion. Each invoke call builds a fresh Retrofit instance and client, so
 * any reuse comes from the caller's Lazy.
 */
package app.account3;

import android.content.Context;
import android.text.TextUtils;

import app.utils.AppUtils;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final OkHttpClient httpClient;
    public final String facebookAppId;
    public final boolean loggingEnabled;
    public final String facebookAppSecret;
    public final Context context;
    public final String baseUrl;

    public ApiServiceProvider(Context context, OkHttpClient httpClient, String baseUrl, boolean loggingEnabled, String facebookAppId, String facebookAppSecret) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.context = context;
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
        this.loggingEnabled = loggingEnabled;
        this.facebookAppId = facebookAppId;
        this.facebookAppSecret = facebookAppSecret;
    }

    // Builds the GraphQL API; the client headers are only added when both credentials are set
    @Override
    public final Object invoke() {
        Moshi.Builder jsonBuilder = new Moshi.Builder();
        Moshi gson = jsonBuilder.build();
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(gson);
        Context context = this.context;
        OkHttpClient httpClient = this.httpClient;
        String baseUrl = this.baseUrl;
        boolean loggingEnabled = this.loggingEnabled;
        String facebookAppId = this.facebookAppId;
        String facebookAppSecret = this.facebookAppSecret;
        OkHttpClient.Builder builder = AppUtils.buildHttpClient(context, httpClient);

        // TextUtils.isEmpty treats null and "" alike, so a null or empty id or secret skips the
        // interceptor and requests go out without the client headers.
        if (!TextUtils.isEmpty(facebookAppId) && !TextUtils.isEmpty(facebookAppSecret)) {
            // These checks cannot fail because isEmpty has already rejected null; they satisfy
            // Kotlin's non-null parameter types of the interceptor constructor.
            Intrinsics.checkNotNull(facebookAppId);
            Intrinsics.checkNotNull(facebookAppSecret);
            ClientHeadersInterceptor interceptor = new ClientHeadersInterceptor(context, facebookAppId, facebookAppSecret);
            builder.interceptors().add(interceptor);
        }

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(baseUrl);
        apiBuilder.addConverterFactory(converterFactory);
        // The flag sets validateEagerly, the one boolean setting of the Retrofit builder.
        apiBuilder.validateEagerly(loggingEnabled);
        // The client built here, with the interceptor added above, carries every call made through
        // the returned API.
        apiBuilder.callFactory(builder.build());
        Retrofit api = apiBuilder.build();

        // create returns a proxy implementing GraphQlApi; the method returns Object because
        // Function0 is erased to Object.
        return (GraphQlApi) api.create(GraphQlApi.class);
    }
}
