/*
 * Declares the Retrofit endpoints of the store backend as suspend functions, where each trailing
 * Continuation receives the decoded response. Most results are wrapped in y_2. getParutionTitles,
 * getPreviewToken and requestArticleToken return their model directly, and fetchUrl discards the
 * body. Paths resolve against the Retrofit instance's base URL, except fetchUrl, which takes its
 * URL on each call.
 */
package app.network;

import okhttp3.ResponseBody;

import com.telsanex.bliss.network.model.APIDevices;
import com.telsanex.bliss.network.model.APIMonoBrandCatalog;
import com.telsanex.bliss.network.model.APIParutionCatalogElisa;
import com.telsanex.bliss.network.model.APIParutionElisa;
import com.telsanex.bliss.network.model.APIParutionElisaTOC;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.bliss.network.model.APIRights;
import com.telsanex.bliss.network.model.APITitleParution;
import com.telsanex.bliss.network.model.APIToken;
import com.telsanex.bliss.network.model.ApiStoreInfo;
import com.telsanex.bliss.network.model.body.APIDevicesQueryBody;
import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody;
import com.telsanex.bliss.network.model.body.APIReceiptsBody;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.coroutines.y_2;

/**
 * Endpoints of the store API
 *
 */
public interface StoreApi {

    @GET("catalogApps/parution/{id}")
    Object getCatalogParution(@Path("id") String id, Continuation<? super y_2<APIParutionCatalogElisa>> continuation);

    /**
     * The field query is fixed in the path, so every call asks for the brands field.
     */
    @GET("catalogApps/home?field=brands")
    Object getStoreInfo(Continuation<? super y_2<ApiStoreInfo>> continuation);

    @GET("catalog/{id}/parutions")
    Object getParutionTitles(@Path("id") String id, Continuation<? super List<APITitleParution>> continuation);

    /**
     * withParutionMode is sent unchanged as the withParution query parameter.
     */
    @GET("catalogApps/titres")
    Object getCatalogTitles(@Query("withParution") int withParutionMode, Continuation<? super y_2<APIMonoBrandCatalog>> continuation);

    @GET("apps/productId")
    Object getProducts(Continuation<? super y_2<List<APIProduct>>> continuation);

    @POST("rights/getAllRights")
    Object getRights(@Body APIReceiptsBody receipts, Continuation<? super y_2<APIRights>> continuation);

    /**
     * Uses the same path as removeDevices; only the body type tells the two requests apart.
     */
    @POST("apps/getDeviceList")
    Object getDevices(@Body APIDevicesQueryBody body, Continuation<? super y_2<APIDevices>> continuation);

    @POST("apps/getDeviceList")
    Object removeDevices(@Body APIDevicesRemoveBody body, Continuation<? super y_2<APIDevices>> continuation);

    /**
     * Sends a fixed x-source-id header with the value preview on every call.
     */
    @GET("client/ticket/byHash/{hashParution}")
    @Headers(value = {"x-source-id: preview"})
    Object getPreviewToken(@Path("hashParution") String hashParution, Continuation<? super APIToken> continuation);

    /**
     * issueId fills the hashParution path segment, articleId the article query and authProvider
     * the x-auth-provider header. body is serialized by the configured converter, whatever its
     * type.
     */
    @POST("client/ticket/byHash/{hashParution}")
    Object requestArticleToken(@Header("x-auth-provider") String authProvider, @Path("hashParution") String issueId, @Query("article") String articleId, @Body Object body, Continuation<? super APIToken> continuation);

    /**
     * Returns the raw ResponseBody so the caller decides how to read it; format is sent as a query
     * parameter.
     */
    @GET("client/article/{ticket}/{articleId}")
    Object getArticle(@Path("ticket") String ticket, @Path("articleId") String articleId, @Query("format") String format, Continuation<? super y_2<ResponseBody>> continuation);

    @GET("client/parution/{token}")
    Object getParutionByToken(@Path("token") String token, Continuation<? super y_2<APIParutionElisa>> continuation);

    /**
     * id fills the path segment directly, and the result is wrapped in y_2 like the other catalog
     * reads.
     */
    @GET("client/toc/{id}")
    Object getTableOfContents(@Path("id") String id, Continuation<? super y_2<APIParutionElisaTOC>> continuation);

    /**
     * to fetch any url, bypassing the cache
     */
    @GET
    @Headers(value = {"Cache-Control: no-cache"})
    Object fetchUrl(@Url String url, Continuation<? super Unit> continuation);
}
