/*
 * Retrofit description of the account server's GraphQL endpoint. Every method posts a
 * GraphQLRequest body; the methods differ only in the headers they send and in the type the JSON
 * response is read into, a GraphResponse around GraphData of an operation-specific type. Methods
 * returning a Call leave executing or enqueuing to the caller. Suspend methods return the whole
 * Response, so callers read the HTTP status and body themselves.
 */
package app.account3

import com.torvito.android.api.pojo.CheckEmail
import com.torvito.android.api.pojo.GraphDataNewsletters
import com.torvito.android.api.pojo.LegalsContent
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UpdatePassword
import com.torvito.android.api.pojo.UserBookmarks
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method targets the same "graphql" path, so the request argument decides which operation
 * the server runs, not the method name.
 */
interface GraphQlApi {

    @POST("graphql")
    fun getUserBookmarks(
        @Header("x-pmc-jwt") token: String?,
        @Body request: GraphQLRequest,
    ): Call<GraphResponse<GraphData<UserBookmarks>>>

    /**
     * A suspend function returning the whole Response rather than a Call. fetchLegalsContent has
     * the same shape.
     */
    @POST("graphql")
    suspend fun fetchMessage(
        @Header("x-pmc-jwt") token: String?,
        @Body request: GraphQLRequest,
    ): Response<GraphResponse<GraphData<Message>>>

    /**
     * Reads the response into GraphDataNewsletters directly, not into GraphData of a type as the
     * other methods do.
     */
    @POST("graphql")
    fun getNewsletters(
        @Header("x-pmc-jwt") token: String?,
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphDataNewsletters>>

    /**
     * Sent without any token header, as are checkEmail and signInUser.
     */
    @POST("graphql")
    fun signUpUser(
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<TokenUserSignUp>>>

    @POST("graphql")
    fun getUserProfile(
        @Header("x-pmc-jwt") token: String?,
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<UserProfile>>>

    /**
     * The same parameters and response type as fetchMessage, but returned as a Call so it can be
     * used outside coroutines.
     */
    @POST("graphql")
    fun fetchMessages(
        @Header("x-pmc-jwt") token: String?,
        @Body request: GraphQLRequest,
    ): Call<GraphResponse<GraphData<Message>>>

    @POST("graphql")
    fun checkEmail(
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<CheckEmail>>>

    /**
     * The refresh token goes under "x-pmc-jwt-refresh", not "x-pmc-jwt".
     */
    @POST("graphql")
    fun refreshToken(
        @Header("x-pmc-jwt-refresh") refreshToken: String?,
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<TokenUser>>>

    @POST("graphql")
    fun signInUser(
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<TokenUser>>>

    /**
     * Because the result is a Response, Retrofit returns a non-2xx answer as a value instead of
     * throwing, as it does for logout and fetchMessage.
     */
    @POST("graphql")
    suspend fun fetchLegalsContent(
        @Header("x-pmc-jwt") token: String?,
        @Body request: GraphQLRequest,
    ): Response<GraphResponse<GraphData<LegalsContent>>>

    /** Ends the session on the server. */
    @POST("graphql")
    suspend fun logout(
        @Header("x-pmc-jwt") token: String?,
        @Body request: GraphQLRequest,
    ): Response<GraphResponse<GraphData<Message>>>

    /**
     * The password refresh token is sent under the ordinary "x-pmc-jwt" header name.
     */
    @POST("graphql")
    fun updatePassword(
        @Header("x-pmc-jwt") passwordRefreshtoken: String?,
        @Body query: GraphQLRequest,
    ): Call<GraphResponse<GraphData<UpdatePassword>>>
}
