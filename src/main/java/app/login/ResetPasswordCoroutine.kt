package app.login

import app.auth.state.ApiState
import app.utils.await
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import java.util.HashMap

/**
 * Requests a password reset for the given email and emits the request states.
 */
suspend fun PMCViewModel.resetPassword(email: String) {
    // State
    resultEvent.setValue(ApiState.PasswordResetState(email))
    // Call
    val variables = HashMap<String, Any>()
    // The key must match the $email variable declared in the mutation text.
    variables["email"] = email
    val call = sdk.userRepository.service().resetPassword(
        null,
        GraphQLRequest(
            "mutation resetPassword(\$email:String!) { response:resetPassword(email: \$email) { message } }",
            "resetPassword",
            variables
        )
    )
    // Suspends until the call completes. The second state carries this result.
    val result = call.await()
    // Emit
    resultEvent.setValue(ApiState.PasswordResetState(email, result))
}
