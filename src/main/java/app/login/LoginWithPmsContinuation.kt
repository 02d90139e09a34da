/*
 * Signs in with email and password through the loginPrismashop GraphQL query and hands the
 * response to handleLoginResult. The builder lets AppUtils add the credential and signup service
 * variables before build().
 */
package app.login

import android.util.Base64
import app.auth.state.ApiState
import app.network.ApiCall
import app.parcel.AppServiceKey
import app.utils.AppUtils
import app.utils.awaitResult
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import kotlin.text.Charsets

suspend fun PMCViewModel.loginWithPMS(email: String, password: String, callback: AppServiceKey?) {
    resultEvent.value = ApiState.SignUpInitialState()
    val api = torviTo.userRepository.api

    // One round trip returns both tokens, the user's signup flags and the legal document tags and
    // versions.
    val request = GraphQLRequest.GraphQLRequestBuilder("query loginPrismashop(\$email: String!, \$password:String!, \$signupService:String) { response:loginPrismashop(email: \$email, password: \$password, signupService: \$signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }", "loginPrismashop")
            .apply {
                AppUtils.addCredentials(this, email, password)
                AppUtils.addSignupService(this, callback)
            }.build()

    val result: ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> = api.signUpUser(request).awaitResult()
    // The password is passed as Base64 of its UTF-8 bytes; with DEFAULT flags "abc" becomes "YWJj"
    // plus a trailing newline.
    handleLoginResult(result, LoginType.Prismashop, Base64.encodeToString(password.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
}
