/*
 * Builds an issue's info line from its number and optional release date; the context argument is
 * not read.
 */
package app.utils

import android.content.Context
import app.issue3.Magazine

/**
 * The info line under an issue's title: its number and, when known, its release date, e.g.
 * "n°12 - 2024-05-01". The context is taken for the callers that format with resources.
 */
@Suppress("UNUSED_PARAMETER")
fun issueInfoText(issue: Magazine, context: Context): CharSequence {
    val date = issue.releaseDate
    // The date is printed through its own toString.
    return if (date != null) "n°${issue.number} - $date" else "n°${issue.number}"
}
