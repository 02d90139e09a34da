/*
 * The entry point for account GraphQL calls. The constructor reads the client, base URL, logging
 * flag and two credentials from a PmcAccount and hands them to an ApiServiceProvider inside a
 * Lazy, so the GraphQlApi is built on the first getApi call. fetchUserProfile and
 * loginWithActionToken both go through getApi. Each returns an unexecuted Retrofit Call carrying a
 * query text, an operation name and variables.
 */
package app.account3;

import android.content.Context;

import account.AccountDetails;

import app.parcel.AppServiceKey;
import app.pmc.auth.PmcAccount;
import app.utils.AppUtils;

import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class UserRepository {
    public final Lazy apiLazy;

    public UserRepository(Context context, PmcAccount account) {
        // The account's getStateFlow lazy yields the OkHttpClient; when that lazy is null, the
        // provider receives a null client.
        Lazy apiServiceLazy = account.getStateFlow();
        OkHttpClient httpClient = null;
        
        if (apiServiceLazy != null) {
            Object apiService = apiServiceLazy.getValue();
            httpClient = (OkHttpClient) apiService;
        }

        AccountDetails delegate = account.getDelegate();
        String baseUrl;
        // A missing delegate or base URL falls back to "". Retrofit rejects an empty base URL when
        // the API is built, so that error appears at the first getApi call, not here.
        if (delegate == null || (baseUrl = delegate.getBaseUrl()) == null) {
            baseUrl = "";
        }

        // The account's getBaseUrl and getRedirectUrl values become the Facebook app id and
        // secret. If either is null or empty, ApiServiceProvider skips the header interceptor.
        String facebookAppId = account.getBaseUrl();
        String facebookAppSecret = account.getRedirectUrl();

        AccountDetails d2 = account.getDelegate();
        // Without a delegate the flag stays false, which turns eager validation off in
        // ApiServiceProvider.
        boolean loggingEnabled = false;
        if (d2 != null) {
            loggingEnabled = d2.isLoggingEnabled();
        }

        apiLazy = LazyKt.lazy(new ApiServiceProvider(context, httpClient, baseUrl, loggingEnabled, facebookAppId, facebookAppSecret));
    }

    public final GraphQlApi getApi() {
        return (GraphQlApi) apiLazy.getValue();
    }

    /**
     * s goes straight to getUserProfile beside the request body; the query declares no variables,
     * so the map stays empty.
     */
    public final Call<GraphResponse<GraphData<UserProfile>>> fetchUserProfile(String s) {
        GraphQlApi api = getApi();
        HashMap variables = new HashMap();

        return api.getUserProfile(s,
                new GraphQLRequest(
                        "query user { response:user { avatar, createdAt, email, firstname, id, lastname, nickname, verified, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                        "user",
                        variables
                )
        );
    }

    public final Call<GraphResponse<GraphData<TokenUser>>> loginWithActionToken(String actionToken, AppServiceKey signupService) {
        Intrinsics.checkNotNullParameter(actionToken, "actionToken");
        GraphQlApi api = getApi();
        // The query requires $token and leaves $signupService optional. The token is added below,
        // and the signup service goes in through AppUtils.addSignupService.
        GraphQLRequest.GraphQLRequestBuilder builder = new GraphQLRequest.GraphQLRequestBuilder("query loginActionToken($token:String!,$signupService:String){response:loginActionToken(token:$token,signupService:$signupService){jwt,jwtRefresh}}", "loginActionToken");
        AppUtils.addSignupService(builder, signupService);
        builder.addVariable("token", actionToken);
        GraphQLRequest request = builder.build();

        return api.signInUser(request);
    }
}
