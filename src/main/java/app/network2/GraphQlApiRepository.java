/*
 * Implements ApiRepository on top of a PMCApiClient that the constructor builds once from the
 * account held by TorviToImpl and from the app's package name. Each fetch call wraps a new
 * continuation around this repository and returns it as a Kotlin cold Flow. No work starts until
 * that flow is collected.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.pmc.auth.TorviToImpl;
import app.pmc.auth.PmcAccount;
import account.AccountDetails;
import app.config.BackendUrls;
import app.coroutine.ContactCallbacks;
import app.subscription2.PMCApiClient;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.flow.FlowKt;

public final class GraphQlApiRepository implements ApiRepository {
    public final PMCApiClient graphQlClient;
    public final ContactCallbacks runtimeConfig;

    public GraphQlApiRepository(Context context, ContactCallbacks runtimeConfig) {
        Intrinsics.checkNotNullParameter(runtimeConfig, "runtimeConfig");
        this.runtimeConfig = runtimeConfig;
        TorviToImpl accountService = TorviToImpl.getInstance(context);
        this.runtimeConfig.onSecondaryAction();
        String applicationId = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(applicationId, "context.packageName");
        PmcAccount settings = accountService.getAccount();
        kotlin.Lazy<OkHttpClient> httpClient;
        AccountDetails.Credentials credentials;
        // A null state flow passes null as the client. Null credentials pass the string "null" as
        // the id, because String.valueOf is applied to the possibly null value.
        this.graphQlClient = new PMCApiClient(context, (httpClient = settings.getStateFlow()) != null ? httpClient.getValue() : null,
                BackendUrls.resolve("https://graphql.service.example/graphql"), settings.getBaseUrl(), settings.getRedirectUrl(), applicationId,
                String.valueOf((credentials = settings.getCredentials()) != null ? credentials.id : null), accountService);
    }

    @Override
    public final Object fetchStartup() {
        ListSubscriptionsCtn listSubscriptions = new ListSubscriptionsCtn(this, null);
        return FlowKt.flow(listSubscriptions);
    }

    @Override
    public final Object fetchMagazine(String customerId, String planId) {
        // The arguments reach the continuation in the order they arrive, customerId then planId.
        CreateSubscriptionContinuation createSubscription = new CreateSubscriptionContinuation(this, customerId, planId, null);
        return FlowKt.flow(createSubscription);
    }
}
