/*
 * A Retrofit interface, created by FacebookServiceProvider, for device login. One POST requests a
 * device code for an access token and a permission scope; the second polls the login status for
 * that code. Both are suspend-style and take a Continuation.
 */
package app.account3;

import com.torvito.android.api.pojo.reponse.FacebookCodeResponse;
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse;

import coroutines.Continuation;

import http.HttpPost;
import http.QueryParam;

public interface FacebookApi {
    @HttpPost("device/login")
    Object requestDeviceCode(@QueryParam("access_token") String token, @QueryParam("scope") String permissions, Continuation<? super FacebookCodeResponse> continuation);

    @HttpPost("device/login_status")
    Object checkLoginStatus(@QueryParam("access_token") String token, @QueryParam("code") String deviceCode, Continuation<? super FacebookLoginStatusResponse> continuation);
}
