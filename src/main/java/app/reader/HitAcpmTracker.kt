/*
 * Requests the ACPM id through the view model's API service and only logs whether it succeeded.
 */
package app.reader

import timber.log.Timber

internal class HitAcpmTracker(
    private val viewModel: ReaderViewModel,
    private val acpmId: String,
) {

    suspend fun track() {
        // Failures are caught here and never thrown to the caller.
        runCatching { viewModel.apiService.fetchUrl(acpmId) }
            .onSuccess { Timber.i("tracking ACPM ok") }
            .onFailure { Timber.d("tracking ACPM failure") }
    }

}

internal suspend fun ReaderViewModel.trackAcpm(acpmId: String) = HitAcpmTracker(this, acpmId).track()
