/*
 * Changes an intent in place before text sharing: clears its clip data and unsets only the
 * read-URI grant flag, leaving all other flags as they were.
 */
package app.dispatch

import android.content.Intent

/**
 * Finishes a text-only share intent the way androidx ShareCompat does for ACTION_SEND without
 * streams: no clip data is left on it and no read permission is granted with it.
 */
object ShareIntentHelper {

    @JvmStatic
    fun prepareForSharing(intent: Intent) {
        intent.clipData = null
        intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
    }
}
