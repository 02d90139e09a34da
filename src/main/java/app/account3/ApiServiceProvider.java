package app.account3;

import android.content.Context;
import android.text.TextUtils;

import app.coroutines.ApiBuilder;
import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.utils.ApiHelpers;

import converters.ConverterFactory;

import functions.NullaryFunction;

import httpclient.HttpClient;

import jsonmapping.JsonReader2;

public final class ApiServiceProvider extends LambdaImpl implements NullaryFunction {
    public final HttpClient httpClient;
    public final String facebookAppId;
    public final boolean loggingEnabled;
    public final String facebookAppSecret;
    public final Context context;
    public final String baseUrl;

    public ApiServiceProvider(Context context, HttpClient httpClient, String baseUrl, boolean loggingEnabled, String facebookAppId, String facebookAppSecret) {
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
        JsonReader2.Builder jsonBuilder = new JsonReader2.Builder();
        JsonReader2 gson = new JsonReader2(jsonBuilder);
        ConverterFactory converterFactory = new ConverterFactory(gson);
        Context context = this.context;
        HttpClient httpClient = this.httpClient;
        String baseUrl = this.baseUrl;
        boolean loggingEnabled = this.loggingEnabled;
        String facebookAppId = this.facebookAppId;
        String facebookAppSecret = this.facebookAppSecret;
        // Builder derived from the given client; the interceptor is added to it before the client
        // is built.
        HttpClient.Builder builder = ApiHelpers.buildHttpClient(context, httpClient);

        // TextUtils.isEmpty is true for both null and "", so either kind of value skips the
        // interceptor.
        if (!TextUtils.isEmpty(facebookAppId) && !TextUtils.isEmpty(facebookAppSecret)) {
            AppUtils.checkNotNull(facebookAppId);
            AppUtils.checkNotNull(facebookAppSecret);
            // facebookAppSecret is passed as the apiKey, so it is sent in the x-api-key header.
            ClientHeadersInterceptor interceptor = new ClientHeadersInterceptor(context, facebookAppId, facebookAppSecret);
            builder.interceptors.add(interceptor);
        }

        ApiBuilder.Builder apiBuilder = new ApiBuilder.Builder();
        apiBuilder.baseUrl(baseUrl);
        apiBuilder.converterFactories.add(converterFactory);
        apiBuilder.logging = loggingEnabled;
        // The API calls go through a client built from this builder, not the httpClient passed in.
        apiBuilder.callFactory = new HttpClient(builder);
        ApiBuilder api = apiBuilder.build();

        return (GraphQlApi) api.create(GraphQlApi.class);
    }
}
