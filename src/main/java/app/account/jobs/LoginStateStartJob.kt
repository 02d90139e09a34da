/*
 * Mirrors each login-state emission into the Tracker connection state and the Batch user profile,
 * setting identifier and attributes on login and clearing them on logout.
 */
package app.account.jobs

import android.text.TextUtils
import com.batch.android.Batch
import provider.state.Tracker

class LoginStateStartJob(
    private val watcher: LoginStateWatcher,
) {

    suspend fun run() {
        watcher.loginStateSource.userStateFlow.collect { (userId, reason, firstName) ->

            Tracker.INSTANCE.setConnectionState(userId != null, reason)

            val context = watcher.context

            // An empty userId counts as logged out here, yet the tracker above was told connected
            // because only null is checked there.
            if (TextUtils.isEmpty(userId)) {
                val editor = Batch.User.editor().setIdentifier(null)
                // Opted-out users get has_account removed rather than set to false.
                if (Batch.isOptedOut(context)) {
                    editor.removeAttribute("has_account")
                } else {
                    editor.setAttribute("has_account", false)
                }
                editor.removeAttribute("user_firstname")
                editor.save()
            } else if (!Batch.isOptedOut(context)) {
                val editor = Batch.User.editor()
                    .setIdentifier(userId)
                    .setAttribute("has_account", true)
                if (TextUtils.isEmpty(firstName)) {
                    editor.removeAttribute("user_firstname")
                } else {
                    editor.setAttribute("user_firstname", firstName!!)
                }
                editor.save()
            }
        }
    }
}
