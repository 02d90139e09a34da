/*
 * Implements the newsletter calls as GraphQL requests through the repository's API, each
 * authorised with a token read from the TokenProvider when the Call is built. Subscribe and
 * unsubscribe both use the fetchMessages endpoint and differ only in their mutation text. The
 * listing query goes to getNewsletters.
 */
package app.pmc.auth;

import androidx.annotation.NonNull;

import app.account3.UserRepository;

import com.torvito.android.api.pojo.GraphDataNewsletters;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.HashMap;

import retrofit2.Call;

public final class NewsletterApiImpl implements NewsletterApi {
    public final UserRepository apiClient;
    public final TokenProvider tokenProvider;

    @Override
    @NonNull
    public Call<GraphResponse<GraphData<Message>>> subscribe(@NonNull String[] ids)
    {
        String accessToken = this.tokenProvider.getAccessToken();
        HashMap<String, Object> variables = new HashMap<>();
        // The whole id array is one variable, matching the query's [String]! list type, so several
        // newsletters can change in one request.
        variables.put("id", ids);
        return this.apiClient.getApi()
            .fetchMessages(accessToken, new GraphQLRequest("mutation newsletterSubscribe($id:[String]!) { response:newsletterSubscribe(input: {id: $id }){ message }}", "newsletterSubscribe", variables));
    }

    @Override
    @NonNull
    public Call<GraphResponse<GraphData<Message>>> unsubscribe(@NonNull String[] ids)
    {
        String accessToken = this.tokenProvider.getAccessToken();
        HashMap<String, Object> variables = new HashMap<>();
        // Same shape as subscribe; only the mutation and its name differ.
        variables.put("id", ids);
        return this.apiClient.getApi()
            .fetchMessages(accessToken, new GraphQLRequest("mutation newsletterUnsubscribe($id:[String]!) { response:newsletterUnsubscribe(input: {id: $id }){ message }}",
                "newsletterUnsubscribe", variables));
    }

    @Override
    @NonNull
    public Call<GraphResponse<GraphDataNewsletters>> getNewsletters()
    {
        String accessToken = this.tokenProvider.getAccessToken();
        // The query declares no variables, so the map stays empty. It asks for consent id and
        // status pairs, plus each preference-centre entry's name, label, brand and description.
        HashMap<String, Object> variables = new HashMap<>();
        return this.apiClient.getApi().getNewsletters(accessToken, new GraphQLRequest("query newsletters { newsletterSubscriptions { consents { id status } } preferenceCenter { data { name label brand data { description } } } }", "newsletters", variables));
    }

    public NewsletterApiImpl(@NonNull UserRepository pmcApiClient, @NonNull TokenProvider tokenProvider) {
        super();
        this.apiClient = pmcApiClient;
        this.tokenProvider = tokenProvider;
    }
}
