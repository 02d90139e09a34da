/*
 * Posts the first successful status response to the ViewModel's login status, where the observer
 * registered with this loop picks it up.
 */
package app.login2

import kotlinx.coroutines.delay
import logging.ErrorLogger

// Polls the login status every [interval] seconds until a request succeeds.
suspend fun launchAutoCheckCoroutine(viewModel: FacebookViewModel, interval: Int, longCode: String) {
    while (true) {
        // The interval is in seconds, so 5 waits 5000 ms, including before the first check. The
        // wait sits outside the try, so a cancellation during it ends the loop.
        delay(interval * 1000L)
        try {
            val response = viewModel.facebookLoginHelper
                .facebookAPI.checkLoginStatus(
                    viewModel.facebookLoginHelper.facebookAppId,
                    longCode
                )
            viewModel.loginStatus.postValue(response)
            break
        } catch (cause: Throwable) {
            ErrorLogger.log(cause, "checkLoginStatus")
        }
    }
}
