package app.subscription2

import a0.httpClient
import app.utils.AppUtils
import android.content.Context
import android.text.TextUtils
import bq.HttpClient
import d4.GraphCall
import d4.GraphClient
import graphql.request.GraphResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pmc.auth.AccessTokenSource
import app.account3.ClientHeadersInterceptor
import app.account3.CreateSubscriptionMutation
import app.account3.ListSubscriptionsQuery

class PMCApiClient(
    context: Context,
    httpClient: HttpClient,
    serverUrl: String,
    appId: String,
    apiKey: String,
    private val clientId: String,
    private val clientSecret: String,
    private val tokenStore: AccessTokenSource
) {

    /**
     * Built on first use and then reused by every call. The app and key headers are added only
     * when both appId and apiKey are non-empty.
     */
    private val apiClient =
        lazy {
            val builder = AppUtils.buildHttpClient(context = context, baseClient = httpClient)
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(apiKey)) {
                builder.interceptors.add(ClientHeadersInterceptor(context, appId, apiKey))
            }
            GraphClient.Builder()
                .httpClient(HttpClient(builder))
                .serverUrl(serverUrl)
                .build()
        }

    suspend fun createSubscription(
        purchaseToken: String,
        subscriptionId: String
    ): GraphResponse<CreateSubscriptionMutation.CreateSubscriptionData> {
        // The token is read on the IO dispatcher so a blocking lookup does not run on the caller's
        // thread. It is fetched again for each call.
        val token = withContext(Dispatchers.IO) {
            tokenStore.getAccessToken()
        }
        val query = CreateSubscriptionMutation(
            clientSecrect = clientSecret,
            purchaseToken = purchaseToken,
            clientId = clientId,
            subscriptionId = subscriptionId
        )
        // The token must be attached before execute, which sends the request.
        val call = GraphCall(apiClient.value, query).apply {
            withToken(token.toString())
        }
        return call.execute()
    }

    suspend fun listSubscriptions(): GraphResponse<ListSubscriptionsQuery.Data> {
        val token = withContext(Dispatchers.IO) {
            tokenStore.getAccessToken()
        }
        val query = ListSubscriptionsQuery()
        val call = GraphCall(apiClient.value, query).apply {
            withToken(token.toString())
        }
        return call.execute()
    }
}
