/*
 * Retrofit description of the device login flow. One call requests a device code with an access
 * token and a permission scope, and the other checks the login status for a code.
 */
package app.account3

import com.torvito.android.api.pojo.reponse.FacebookCodeResponse
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both calls post to paths relative to the base URL and send their values as query parameters.
 */
interface FacebookApi {
    @POST("device/login")
    suspend fun requestDeviceCode(@Query("access_token") token: String, @Query("scope") permissions: String): FacebookCodeResponse

    @POST("device/login_status")
    suspend fun checkLoginStatus(@Query("access_token") token: String, @Query("code") deviceCode: String): FacebookLoginStatusResponse
}
