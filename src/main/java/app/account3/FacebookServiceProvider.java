package app.account3;

import app.coroutines.ApiBuilder;
import app.media.LambdaImpl;
import app.utils.AppConfig;

import converters.ConverterFactory;

import functions.NullaryFunction;

import httpclient.HttpClient;

import jsonmapping.JsonReader2;

public final class FacebookServiceProvider extends LambdaImpl implements NullaryFunction {
    public final HttpClient httpClient;

    public FacebookServiceProvider(HttpClient httpClient) {
        super(0);
        this.httpClient = httpClient;
    }

    // Creates the device-login API on first use
    @Override
    public final Object invoke() {
        ApiBuilder.Builder builder = new ApiBuilder.Builder();
        // The trailing slash keeps the version segment in the URL when the relative paths in
        // FacebookApi are resolved against it. A new API instance is built on every invoke.
        builder.baseUrl(AppConfig.getBaseUrl() + "/v14.0/");
        JsonReader2.Builder jsonBuilder = new JsonReader2.Builder();
        JsonReader2 gson = new JsonReader2(jsonBuilder);
        builder.addConverterFactory(ConverterFactory.create(gson));
        builder.client(httpClient);

        ApiBuilder api = builder.build();

        Object obj = api.create(FacebookApi.class);
        return (FacebookApi) obj;
    }
}
