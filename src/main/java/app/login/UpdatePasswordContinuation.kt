/*
 * Sends a GraphQL password-update mutation with the given token, then reloads the user profile
 * with the token it returns or logs out, and reports progress and outcome through resultEvent as
 * PasswordUpdateState values.
 */
package app.login

import app.auth.state.ApiState
import app.network.ApiCall
import logging.ErrorLogger as ErrorLog
import app.parcel.AppServiceKey
import app.utils.awaitResult
import com.torvito.android.api.pojo.UpdatePassword
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphError
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse

suspend fun PMCViewModel.updatePassword(pmcToken: String, newPassword: CharSequence, callback: AppServiceKey?) {
    // Publishes the in-progress state, with no result yet, before any network work, so observers
    // can show loading first.
    resultEvent.value = ApiState.PasswordUpdateState(true, null)
    try {
        val api = torviTo.userRepository.api

        // The one newPassword variable fills both new_password and new_password_confirmation, so
        // the confirmation sent always equals the new password.
        val request = GraphQLRequest("mutation updatePassword(\$newPassword:String!) { response:updatePassword(input: { new_password: \$newPassword, new_password_confirmation: \$newPassword}){ message,actionToken } }",
            "updatePassword",
            hashMapOf("newPassword" to newPassword.toString()))
        val result: ApiCall<GraphResponse<GraphData<UpdatePassword>>> = api.updatePassword(pmcToken, request).awaitResult()

        // load the user again with the returned token, log out when that is not possible
        val newPasswordResponse = result.requireBody().data?.response?.newPassword
        if (newPasswordResponse == null) {
            logout()
        } else {
            val user = fetchUserProfile(newPasswordResponse, callback)
            if (user == null) {
                logout()
            }
        }
        // Set only after logout or the profile fetch has finished; it still carries the API result
        // when the user ended up logged out.
        resultEvent.value = ApiState.PasswordUpdateState(false, result)
    } catch (e: Throwable) {
        ErrorLog.log(e, "updatePassword")
        resultEvent.value = ApiState.PasswordUpdateState(
            false,
            ApiCall.Error(
                GraphResponse(
                    data = null,
                    errors = arrayListOf(GraphError(type = "Impossible de modifier le mot de passe")),
                ),
                // No answer came: okhttp's Response.Builder still needs a request, protocol,
                // code and message to build; the localhost request is never sent.
                okhttp3.Response.Builder()
                    .request(okhttp3.Request.Builder().url("http://localhost/").build())
                    .protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(500)
                    .message("Impossible de modifier le mot de passe")
                    .build()
            )
        )
    }
}
