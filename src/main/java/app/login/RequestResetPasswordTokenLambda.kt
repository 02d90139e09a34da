/*
 * Runs the reset-password token request as a suspend call, publishing a state with no result
 * before the repository call and a state carrying that result once awaitResult returns.
 */
package app.login

import app.auth.state.ApiState
import app.parcel.AppServiceKey
import app.utils.awaitResult

class RequestResetPasswordTokenLambda(private val viewModel: PMCViewModel,
                                      private val email: String,
                                      private val request: AppServiceKey?) {
        suspend operator fun invoke() {
            viewModel.resultEvent.setValue(ApiState.TokenRefreshState())
            val result = viewModel.torviTo.userRepository.loginWithActionToken(email, request).awaitResult()
            viewModel.resultEvent.setValue(ApiState.TokenRefreshState(result))
        }
}
