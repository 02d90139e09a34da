package app.login

import app.auth.state.ApiState
import app.parcel.AppServiceKey
import app.utils.await

class RequestResetPasswordTokenLambda(private val viewModel: PMCViewModel,
                                      private val email: String,
                                      private val request: AppServiceKey) {
        /**
         * Emits a TokenRefreshState with no result before the call, then one carrying the awaited
         * result, so observers see both start and finish.
         */
        suspend operator fun invoke() {
            viewModel.resultEvent.k(ApiState.TokenRefreshState())
            val result = viewModel.torviTo.api.requestResetPasswordToken(email, request).await()
            viewModel.resultEvent.k(ApiState.TokenRefreshState(result))
        }
}
