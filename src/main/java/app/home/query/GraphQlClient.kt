/*
 * Built once per brand and server URL. The constructor makes the Apollo client from the factory,
 * then hands that same client and the brand to NewsQueries, so both use one client.
 */
package app.home.query

import app.graphql.type.Rubric
import com.apollographql.apollo3.ApolloClient

/**
 * The news content GraphQL client of one brand: the Apollo client for the server URL, and the news
 * queries made with it. setupId is the id of the news setup the client was built for.
 */
class GraphQlClient(
    val brand: Rubric,
    serverUrl: String,
    val setupId: String,
    factory: ApolloClientFactory,
) {
    val apolloClient: ApolloClient = factory.create(serverUrl)

    val newsQueries: NewsQueries = NewsQueries(apolloClient, brand)
}
