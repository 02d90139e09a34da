/*
 * Gathers the keyboard and issue-analytics helpers, exposed to Java under the class name
 * KeyboardUtils. trackMagazineEvent takes its key from resources and builds its label with
 * issueLabel. issueLabel itself ignores its context.
 */
@file:JvmName("KeyboardUtils")

package app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.issue3.Magazine
import com.telsanex.capital.R

/**
 * Hides the soft keyboard from the focused view of this activity (or its window's decor view when
 * nothing has focus).
 */
fun Activity.hideKeyboard() {
    // The decor view stands in when nothing has focus, so there is still a window token to hide
    // against.
    val view: View = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The analytics label of an issue, as the issue page labels it: "<title> - n<number>", e.g. title
 * "Mag" and number 12 give "Mag - n12".
 */
fun issueLabel(context: Context, titleName: String, number: Int): String = "$titleName - n$number"

/** Tracks an action on an issue under the issue screen's key, labelled as issueLabel labels it. */
fun trackMagazineEvent(tracker: AnalyticsTracker, context: Context, action: String, magazine: Magazine) {
    // The title is turned into text before labelling, so a null title would show as the word null.
    tracker.trackEvent(
        context.getString(R.string.analytics_key_screen_issue),
        action,
        issueLabel(context, "" + magazine.title, magazine.number)
    )
}
