/*
 * A function object that FacebookLoginHelper's Lazy invokes to create the FacebookApi client. It
 * points Retrofit at the Facebook SDK's Graph URL base with a version path appended, passed
 * through BackendUrls.resolve. It uses Gson for JSON and sends calls through the supplied
 * OkHttpClient.
 */
package app.account3;

import app.config.BackendUrls;
import com.facebook.internal.ServerProtocol;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FacebookServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final OkHttpClient httpClient;

    public FacebookServiceProvider(OkHttpClient httpClient) {
        super(0);
        this.httpClient = httpClient;
    }

    // Creates the device-login API on first use
    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in "/" so that relative paths such as device/login
        // resolve beneath it; the string built here ends in "/".
        builder.baseUrl(BackendUrls.resolve(ServerProtocol.getGraphUrlBase() + "/v14.0/"));
        GsonBuilder jsonBuilder = new GsonBuilder();
        Gson gson = jsonBuilder.create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(httpClient);

        Retrofit api = builder.build();

        Object obj = api.create(FacebookApi.class);
        return (FacebookApi) obj;
    }
}
