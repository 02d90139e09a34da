package app.login

import app.auth.state.ApiState
import app.utils.awaitResult
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import java.util.HashMap

/**
 * Requests a password reset for the given email and emits the request states.
 */
suspend fun PMCViewModel.resetPassword(email: String) {
    // State
    resultEvent.setValue(ApiState.SendEmailState(email))
    // Call
    val variables = HashMap<String, Any>()
    // The key must match the $email variable declared in the mutation text.
    variables["email"] = email
    val call = torviTo.userRepository.api.fetchMessages(
        null,
        GraphQLRequest(
            "mutation resetPassword(\$email:String!) { response:resetPassword(email: \$email) { message } }",
            "resetPassword",
            variables
        )
    )
    // Suspends until the call completes. The second state carries this result.
    val result = call.awaitResult()
    // Emit
    resultEvent.setValue(ApiState.SendEmailState(email, result))
}
