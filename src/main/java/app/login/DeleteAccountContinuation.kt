/*
 * Deletes the profile with a GraphQL mutation, posting an empty DeleteAccountState first and one
 * holding the result last.
 */
package app.login

import app.auth.state.ApiState
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import app.utils.awaitResult

suspend fun PMCViewModel.deleteAccount() {
    resultEvent.value = ApiState.DeleteAccountState()
    // Without an access token no request is sent and result stays null.
    val result = getAccessToken()?.let { pmcToken ->
        val api = torviTo.userRepository.api
        val request = GraphQLRequest("mutation deleteProfile { response:deleteProfile { message } }",
                "deleteProfile",
                hashMapOf<String, Any>())
        api.fetchMessages(pmcToken, request).awaitResult()
    }

    // Runs even when the deletion failed or was skipped.
    torviTo.clearSession()
    resultEvent.value = ApiState.DeleteAccountState(
        result,
    )
}
