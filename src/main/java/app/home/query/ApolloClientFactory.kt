package app.home.query

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * Builds the Apollo client of the news content API on the app's OkHttp client.
 */
class ApolloClientFactory(private val context: Context, private val okHttpClient: OkHttpClient) {

    /**
     * Queries are persisted: each is sent by its operation id, and the document follows only when
     * the server does not know the id yet.
     */
    fun create(serverUrl: String): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(serverUrl)
            .okHttpClient(okHttpClient)
            .autoPersistedQueries()
            .build()
}
