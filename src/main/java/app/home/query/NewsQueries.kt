/*
 * Fetches either one news article or lists of articles for the Rubric fixed at construction. Each
 * method maps nullable arguments to Apollo Optional values, builds one generated query, executes
 * it on the shared ApolloClient and wraps the outcome with runCatching. items and list both use
 * MobileNewsListQuery but fill different variables.
 */
package app.home.query

import app.graphql.type.ArticleFormat
import app.graphql.type.Rubric
import app.graphql.type.SortInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.SupervisorJob

class NewsQueries(private val apolloClient: ApolloClient, private  val brand: Rubric) {
    private val context = SupervisorJob()
    suspend fun fetchNewsDetail(publicId: Int?, id: String?, path: String?): Result<ApolloResponse<MobileNewsDetailQuery.Data>>{
        return runCatching {
            // Arguments are positional, so they bind in the constructor's order (brand, id,
            // publicId, path), not in this method's parameter order; any null key is sent as
            // absent.
            val query = MobileNewsDetailQuery(
                brand,
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(publicId),
                Optional.presentIfNotNull(path)
            )
            apolloClient.query(query).execute()
        }
    }


    /**
     * A null list is sent as absent, but an empty list is still present and reaches the server as
     * an empty list.
     */
    suspend fun items(ids: List<Int>?, slugs: List<String>?): Result<ApolloResponse<MobileNewsListQuery.Data>>{
        return runCatching {
            val query = MobileNewsListQuery(
                brand = brand,
                publicIds = Optional.presentIfNotNull(ids) ,
                slugs = Optional.presentIfNotNull(slugs) ,
            )
            apolloClient.query(query).execute()
        }
    }

    suspend fun list(mainCategoryId: String?,
                     categoryId: String?,
                     breadCrumbId: String?,
                     breadCrumbPath: String?,
                     slug: String?,
                     ids: String?,
                     articleFormat: ArticleFormat?,
                     sort: SortInput?,
                     limits: Int?
    ): Result<ApolloResponse<MobileNewsListQuery.Data>>{
        return runCatching {
            // A null sort gives Optional.absent(), so no sort variable is sent when none is
            // supplied.
            val sortResult = if (sort != null) {Optional.presentIfNotNull(sort)} else { Optional.absent() }
            // ids here is a single String sent as the ids variable, separate from the publicIds
            // list that items sends; limits is sent as limit.
            val query = MobileNewsListQuery(
                brand = brand,
                slug = Optional.presentIfNotNull(slug),
                mainCategoryId=Optional.presentIfNotNull(mainCategoryId),
                categoryId = Optional.presentIfNotNull(categoryId),
                breadCrumbId=Optional.presentIfNotNull(breadCrumbId),
                breadCrumbPath=Optional.presentIfNotNull(breadCrumbPath),
                ids = Optional.presentIfNotNull(ids),
                format=Optional.presentIfNotNull(articleFormat),
                limit=Optional.presentIfNotNull(limits),
                sort= sortResult,
            )
            apolloClient.query(query).execute()
        }
    }

}
