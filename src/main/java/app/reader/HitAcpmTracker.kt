package app.reader

internal class HitAcpmTracker(
    private val viewModel: ReaderViewModel,
    private val acpmId: String,
) {

    suspend fun track() {
        // Any failure is only logged at debug level and never reaches the caller.
        runCatching { viewModel.apiService.fetchUrl(acpmId) }
            .onSuccess { Logger.instance.info("tracking ACPM ok") }
            .onFailure { Logger.instance.debug("tracking ACPM failure") }
    }

}
