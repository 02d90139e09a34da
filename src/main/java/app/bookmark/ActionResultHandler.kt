/*
 * Turns the outcome of a save toggle into user feedback: the activity-backed handler builds a long
 * snackbar on the given view and hands it to the host activity.
 */
package app.bookmark

import android.app.Activity
import android.view.View
import app.ui.base.BaseBindingActivity
import com.google.android.material.snackbar.Snackbar
import com.telsanex.capital.R

/** Tells the user the result of a save (bookmark) action. */
interface ActionResultHandler {
    fun handle(view: View, result: SaveResult)

    /**
     * Shows the saved / removed snackbar through the activity, which must be a
     * BaseBindingActivity. A login-required result is left to the login-gated handler.
     */
    class ActivityLauncher(private val activity: Activity) : ActionResultHandler {
        override fun handle(view: View, result: SaveResult) {
            // This cast is unchecked, so an activity that is not a BaseBindingActivity throws
            // ClassCastException here, even for a login-required result.
            val host = activity as BaseBindingActivity<*>
            when (result) {
                SavedResult -> host.onSnackbarResult(Snackbar.make(view, R.string.snack_fav_on, Snackbar.LENGTH_LONG), true)
                UnsavedResult -> host.onSnackbarResult(Snackbar.make(view, R.string.snack_fav_off, Snackbar.LENGTH_LONG), true)
                LoginRequiredResult -> Unit
            }
        }
    }
}
