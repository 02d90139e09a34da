/*
 * In run, builds a two-layer TransitionDrawable with the placeholder below and the bitmap, wrapped
 * with the activity's resources, above it. It then sets the drawable on the image view and starts
 * the cross-fade.
 */
package login

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView

/**
 * Shows a downloaded background photo on the main thread (FacebookCodeTvActivity posts it with
 * runOnUiThread): the image view fades from the window's plain colour to the photo over
 * [fadeMillis] ms (0 shows it at once).
 */
class ShowBackgroundRunnable(
    private val placeholder: Drawable,
    private val activity: Activity,
    private val bitmap: Bitmap,
    private val imageView: ImageView,
    private val fadeMillis: Int
) : Runnable {
    override fun run() {
        // A finished activity no longer shows its views.
        if (activity.isFinishing) return
        // Layer order matters: startTransition fades from the first layer to the second, so
        // swapping them would fade the photo out instead of in.
        val transition = TransitionDrawable(arrayOf(placeholder, BitmapDrawable(activity.resources, bitmap)))
        imageView.setImageDrawable(transition)
        transition.startTransition(fadeMillis)
    }
}
