/*
 * Sends subscription GraphQL operations: one creates a subscription from a purchase token, the
 * other lists subscriptions. Each call first fetches an access token on the IO dispatcher and adds
 * it as the "x-pmc-jwt" header. It then executes on a single Apollo client that is built on first
 * use.
 */
package app.subscription2

import com.apollographql.apollo3.network.okHttpClient
import app.utils.AppUtils
import android.content.Context
import android.text.TextUtils
import okhttp3.OkHttpClient as HttpClient
import com.apollographql.apollo3.ApolloCall as GraphCall
import com.apollographql.apollo3.ApolloClient as GraphClient
import com.apollographql.apollo3.api.ApolloResponse as GraphResponse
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
     * Built once, on the first read of value. The header interceptor is added only when appId and
     * apiKey are both non-empty.
     */
    private val apiClient =
        lazy {
            val builder = AppUtils.buildHttpClient(context = context, client = httpClient)
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(apiKey)) {
                builder.addInterceptor(ClientHeadersInterceptor(context, appId, apiKey))
            }
            GraphClient.Builder()
                .okHttpClient(builder.build())
                .serverUrl(serverUrl)
                .build()
        }

    suspend fun createSubscription(
        purchaseToken: String,
        subscriptionId: String
    ): GraphResponse<CreateSubscriptionMutation.CreateSubscriptionData> {
        // The token lookup runs on the IO dispatcher, and the call suspends until it returns.
        val token = withContext(Dispatchers.IO) {
            tokenStore.getAccessToken()
        }
        // The arguments are positional and must follow the mutation's constructor order: secret,
        // purchase token, client id, subscription id.
        val query = CreateSubscriptionMutation(
            clientSecret, purchaseToken, clientId, subscriptionId
        )
        val call = apiClient.value.mutation(query).apply {
            addHttpHeader("x-pmc-jwt", token.toString())
        }
        return call.execute()
    }

    suspend fun listSubscriptions(): GraphResponse<ListSubscriptionsQuery.Data> {
        val token = withContext(Dispatchers.IO) {
            tokenStore.getAccessToken()
        }
        val query = ListSubscriptionsQuery()
        val call = apiClient.value.query(query).apply {
            addHttpHeader("x-pmc-jwt", token.toString())
        }
        return call.execute()
    }
}
