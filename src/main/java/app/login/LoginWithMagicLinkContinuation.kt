/*
 * Requests a login email for the given address and reports progress through ResendEmailState,
 * first with only the email, then with the call result.
 */
package app.login

import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import app.utils.awaitResult
import app.auth.state.ApiState
import app.network.ApiCall

suspend fun PMCViewModel.loginWithMagicLink(email: String) {
    resultEvent.value = ApiState.ResendEmailState(email)
    val api = torviTo.userRepository.api
    val request = GraphQLRequest("mutation sendMagicLink(\$email:String!) { response:loginEmail(email: \$email) { message } }",
            "sendMagicLink",
            hashMapOf("email" to email))
    // The token argument is null here, unlike deleteAccount, which passes the stored access token.
    val loginResult: ApiCall<GraphResponse<GraphData<Message>>> = api.fetchMessages(null, request).awaitResult()

    resultEvent.value = ApiState.ResendEmailState(
            email,
            loginResult,
    )
}
