/*
 * Makes one device-code request and posts the result to the ViewModel's code response. On any
 * failure it only logs, so nothing is posted and observers see no new value.
 */
package app.login2

import logging.ErrorLogger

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
        ErrorLogger.log(cause, "obtainTVCode")
    }
}
