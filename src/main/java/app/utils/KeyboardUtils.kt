@file:JvmName("KeyboardUtils")

package app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view of this activity (or its window's decor view when
 * nothing has focus).
 */
fun Activity.hideKeyboard() {
    val view: View = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}
