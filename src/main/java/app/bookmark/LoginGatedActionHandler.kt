/*
 * Turns a LoginRequiredResult into a login prompt launched by the hosting activity and passes
 * every other result to the fallback handler, so it can sit in front of any ActionResultHandler.
 */
package app.bookmark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.account.jobs.ActivityLoginHost
import app.account.jobs.ActivityResultContract
import com.telsanex.capital.R

class LoginGatedActionHandler(
        private val context: Context,
        private val fallbackHandler: ActionResultHandler
) : ActionResultHandler {
    @SuppressLint("ShowToast")
    override fun handle(view: View, result: SaveResult) {
        if (result == LoginRequiredResult) {
            // The cast throws ClassCastException when the context is not an Activity, before the
            // host check below is reached.
            val activity = context as Activity
            val prompt = ActivityLoginHost.LoginPrompt(context.getString(R.string.login_to_run_favorite),
                    context.getString(R.string.run_login))
            val request = ActivityResultContract.LoginRequest(null)
            // A plain activity that is not an ActivityLoginHost ends in IllegalStateException
            // instead of a prompt.
            if (activity !is ActivityLoginHost) {
                throw IllegalStateException("activity must implement LoginLauncher")
            }
            activity.launchLogin(prompt, request)
        } else {
            fallbackHandler.handle(view, result)
        }
    }
}
