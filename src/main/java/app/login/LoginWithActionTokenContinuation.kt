/*
 * Fetches the user profile for an action token and publishes TokenUserState twice: empty while
 * loading, then with the new JWT and the raw result.
 */
package app.login

import app.auth.state.ApiState
import app.parcel.AppServiceKey

suspend fun PMCViewModel.loginWithActionToken(actionToken: String, callback: AppServiceKey?) {
    resultEvent.value = ApiState.TokenUserState()
    val result = fetchUserProfile(actionToken, callback)
    val resultError = result.bodyOrNull()

    // Null when the body is missing or carries no jwt.
    val newAccessToken: String? = resultError?.data?.response?.jwt
    resultEvent.value = ApiState.TokenUserState(
            newAccessToken,
            result,
    )
}
