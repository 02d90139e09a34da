package app.login2

import timber.log.Timber

/**
 * Requests a device code and publishes it through codeResponse.
 */
suspend fun obtainTvCodeCoroutine(viewModel: FacebookViewModel) {
    try {
        viewModel.codeResponse.postValue(
            viewModel.facebookLoginHelper
                .facebookAPI.requestDeviceCode(
                    viewModel.facebookLoginHelper.facebookAppId,
                    viewModel.facebookLoginHelper.scope
                )
        )
    } catch (cause: Throwable) {
        // On failure codeResponse is not updated, so observers receive nothing.
        Timber.e(cause, "obtainTVCode")
    }
}
