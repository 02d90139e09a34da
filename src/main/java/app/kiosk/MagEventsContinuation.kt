package app.kiosk

import com.telsanex.avengers.kiosk.ui.MagFragment

/**
 * Toggles the saved state of the shown issue; the root view anchors the handler's feedback.
 */
suspend fun MagFragment.listenMagEvents() {
    issueStateManager.toggleSaveStatus(binding.root)
}
