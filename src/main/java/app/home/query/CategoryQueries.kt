/*
 * Runs the home-screen GraphQL queries for the Rubric fixed at construction, through the shared
 * ApolloClient. Each suspend method builds one generated query, executes it and returns the
 * response inside a Result, so callers check success instead of catching exceptions.
 */
package app.home.query

import app.graphql.type.ArticleFormat
import app.graphql.type.Rubric
import app.graphql.type.SortField
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.SupervisorJob

class CategoryQueries(private val apolloClient: ApolloClient, private  val brand: Rubric) {
    private val context = SupervisorJob()

    /**
     * Sends only the brand. Exceptions from building or executing the query become Result.failure,
     * while errors carried inside a returned response stay in the success value.
     */
    suspend fun home(): Result<ApolloResponse<MobileHomeQuery.Data>> {
        return runCatching {
            val query = MobileHomeQuery(brand)
            apolloClient.query(query).execute()
        }
    }

    suspend fun homeOfCategory(mainCategoryId: String?, categoryId: String?, breadCrumbId: String?,
                               breadCrumbPath: String?,  articleFormat: ArticleFormat?,
                               sortField: SortField?, page: Int): Result<ApolloResponse<MobileHomeCategoryQuery.Data>> {
        return runCatching {
            // presentIfNotNull turns null into absent, so a call with only categoryId "x" sends
            // just that id and the brand; page is a non-null Int and is therefore always present,
            // while sortField is passed as is.
            val query = MobileHomeCategoryQuery(
                brand = brand,
                articleFormat = Optional.presentIfNotNull(articleFormat),
                breadCrumbPath=Optional.presentIfNotNull(breadCrumbPath),
                breadCrumbId=Optional.presentIfNotNull(breadCrumbId),
                categoryId = Optional.presentIfNotNull(categoryId),
                mainCategoryId=Optional.presentIfNotNull(mainCategoryId),
                sortField = sortField,
                page = Optional.presentIfNotNull(page),

            )
            apolloClient.query(query).execute()
        }
    }

}
