/*
 * Extension functions that restyle a Material Snackbar. positionAtTop first adds the check icon,
 * then moves the bar to the top centre when its layout params are of the FrameLayout or
 * CoordinatorLayout kind, and then shows it. Both functions return the same Snackbar, so calls can
 * be chained.
 */
@file:JvmName("SnackbarHelper")

package app.ui.snackbar

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.telsanex.capital.R
import com.google.android.material.snackbar.Snackbar

@SuppressLint("ShowToast")
fun Snackbar.positionAtTop(): Snackbar {
    addCheckIcon()

    // Put the Snackbar at the center-top of the screen
    val view = this.view
    // Layout params of any other type are left alone, so the bar keeps its default position but is
    // still shown.
    when (val params = view.layoutParams) {
        is FrameLayout.LayoutParams -> {
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            view.layoutParams = params
        }
        is CoordinatorLayout.LayoutParams -> {
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            view.layoutParams = params
        }
    }

    // Show the Snackbar
    this.show()

    return this
}

fun Snackbar.addCheckIcon(): Snackbar {
    // Add check icon to snackbar
    this.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
    }
    return this
}
