package app.network2;

import android.content.Context;

import app.account.AccountService;
import app.account.AccountSettings;
import app.config.ApiConfig;
import app.coroutine.ContactCallbacks;
import app.subscription2.GraphQlClient;

import bq.y_2;

import flow.c1_2;

public final class GraphQlApiRepository implements ApiRepository {
    public final GraphQlClient graphQlClient;
    public final ContactCallbacks runtimeConfig;

    public GraphQlApiRepository(Context context, ContactCallbacks runtimeConfig) {
        rd.c_2.l(runtimeConfig, "runtimeConfig");
        this.runtimeConfig = runtimeConfig;
        AccountService accountService = AccountService.instanceProvider.getInstance(context);
        // This runs before the client is built, so it happens once for each repository instance.
        this.runtimeConfig.onSecondaryAction();
        String applicationId = context.getPackageName();
        rd.c_2.k(applicationId, "context.packageName");
        AccountSettings settings = accountService.settings;
        ro.e_2<y_2> httpClient;
        ApiConfig.Settings credentials;
        // A null state flow passes null as the first value; null credentials become the
        // four-letter string "null" through String.valueOf, not a null id.
        this.graphQlClient = new GraphQlClient(context, (httpClient = settings.getStateFlow()) != null ? httpClient.getValue() : null,
                "https://graphql.service.example/graphql", settings.getBaseUrl(), settings.getRedirectUrl(), applicationId,
                String.valueOf((credentials = settings.getCredentials()) != null ? credentials.id : null), accountService);
    }

    @Override
    public final Object fetchStartup() {
        ListSubscriptionsCtn listSubscriptions = new ListSubscriptionsCtn(this, null);
        return new c1_2<>(listSubscriptions);
    }

    @Override
    public final Object fetchMagazine(String customerId, String planId) {
        // Arguments arrive in interface order, magazineId then issueId, and are passed on as
        // customerId and planId.
        CreateSubscriptionContinuation createSubscription = new CreateSubscriptionContinuation(this, customerId, planId, null);
        return new c1_2<>(createSubscription);
    }
}
