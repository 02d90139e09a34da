/*
 * Retrofit declarations of the store endpoints, each relative to the base URL the Retrofit
 * instance is built with. Most return Response so that callers can read the status code.
 */
package app.network

import com.telsanex.bliss.network.model.APIDevices
import com.telsanex.bliss.network.model.APIMonoBrandCatalog
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import com.telsanex.bliss.network.model.APIParutionElisa
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import com.telsanex.bliss.network.model.APIProduct
import com.telsanex.bliss.network.model.APIRights
import com.telsanex.bliss.network.model.APITitleParution
import com.telsanex.bliss.network.model.APIToken
import com.telsanex.bliss.network.model.ApiStoreInfo
import com.telsanex.bliss.network.model.body.APIDevicesQueryBody
import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody
import com.telsanex.bliss.network.model.body.APIReceiptsBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Endpoints of the store API
 *
 */
interface StoreApi {

    /**
     * The id fills the {id} segment of the path.
     */
    @GET("catalogApps/parution/{id}")
    suspend fun getCatalogParution(@Path("id") id: String): Response<APIParutionCatalogElisa>

    /**
     * The field=brands query is fixed in the path and is always sent.
     */
    @GET("catalogApps/home?field=brands")
    suspend fun getStoreInfo(): Response<ApiStoreInfo>

    /**
     * This returns the body type directly, not a wrapper. With Retrofit, a non-2xx reply then
     * throws HttpException instead of returning.
     */
    @GET("catalog/{id}/parutions")
    suspend fun getParutionTitles(@Path("id") id: String): List<APITitleParution>

    /**
     * withParutionMode is sent as the integer query parameter withParution.
     */
    @GET("catalogApps/titres")
    suspend fun getCatalogTitles(@Query("withParution") withParutionMode: Int): Response<APIMonoBrandCatalog>

    /**
     * Takes no parameters and returns the list of products.
     */
    @GET("apps/productId")
    suspend fun getProducts(): Response<List<APIProduct>>

    /**
     * The receipts are serialized as the request body.
     */
    @POST("rights/getAllRights")
    suspend fun getRights(@Body receipts: APIReceiptsBody): Response<APIRights>

    /**
     * Posts to the same path as removeDevices. Only the body type differs.
     */
    @POST("apps/getDeviceList")
    suspend fun getDevices(@Body body: APIDevicesQueryBody): Response<APIDevices>

    /**
     * Sends a removal body; the response type is the same device list.
     */
    @POST("apps/getDeviceList")
    suspend fun removeDevices(@Body body: APIDevicesRemoveBody): Response<APIDevices>

    /**
     * Returns the token type itself, so a non-2xx answer throws HttpException; the preview source
     * header is fixed.
     */
    @GET("client/ticket/byHash/{hashParution}")
    @Headers("x-source-id: preview")
    suspend fun getPreviewToken(@Path("hashParution") elisaId: String): APIToken

    /**
     * Retrofit leaves out a null header or query, so a null provider sends no x-auth-provider and
     * a null id sends no article parameter.
     */
    @POST("client/ticket/byHash/{hashParution}")
    suspend fun requestArticleToken(
        @Header("x-auth-provider") rightProvider: String?,
        @Path("hashParution") productElisaId: String,
        @Query("article") rubriqueElisaId: String?,
        @Body account: Any,
    ): APIToken

    /**
     * Returns the raw body for the caller to read; a null gid omits the format parameter.
     */
    @GET("client/article/{ticket}/{articleId}")
    suspend fun getArticle(
        @Path("ticket") token: String,
        @Path("articleId") rubriqueElisaId: String,
        @Query("format") gid: String?,
    ): Response<ResponseBody>

    /**
     * The token fills the path, and the parution is returned wrapped in Response.
     */
    @GET("client/parution/{token}")
    suspend fun getParutionByToken(@Path("token") token: String): Response<APIParutionElisa>

    /**
     * The id fills the path, and the table of contents is returned wrapped in Response.
     */
    @GET("client/toc/{id}")
    suspend fun getTableOfContents(@Path("id") id: String): Response<APIParutionElisaTOC>

    /**
     * to fetch any url, bypassing the cache
     */
    @GET
    @Headers("Cache-Control: no-cache")
    suspend fun fetchUrl(@Url url: String)
}
