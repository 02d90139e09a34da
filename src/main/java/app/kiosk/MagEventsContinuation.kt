package app.kiosk

import com.telsanex.avengers.kiosk.ui.MagFragment

/**
 * Suspends for as long as issueStateManager listens on the fragment's root view.
 */
suspend fun MagFragment.listenMagEvents() {
    issueStateManager.listen(binding.root)
}
