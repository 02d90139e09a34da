package app.login

import app.auth.state.ApiState
import app.parcel.AppServiceKey
import app.utils.AppUtils
import app.utils.CallAwaiter
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.reponse.GraphQLRequest

/**
 * The PrismaShop (PMS) sign-in of SignInFragment: the shop account's email and password go to the
 * loginPrismashop query, which answers like the email login (same endpoint and response shape), so
 * the result goes through handleLoginResult as a Prismashop login.
 */
suspend fun PMCViewModel.loginWithPMS(email: String, password: String, signupService: AppServiceKey?) {
    resultEvent.value = ApiState.SignUpInitialState()
    val api = torviTo.userRepository.getApi()
    val query = GraphQLRequest.GraphQLRequestBuilder(
        "query loginPrismashop(\$email: String!, \$password:String!, \$signupService:String) { response:loginPrismashop(email: \$email, password: \$password, signupService: \$signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
        "loginPrismashop"
    )
    AppUtils.addCredentials(query, email, password)
    AppUtils.addSignupService(query, signupService)
    val apiCall = CallAwaiter.await(api.signUpUser(query.build()))
    handleLoginResult(apiCall, LoginType.Prismashop, null)
}
