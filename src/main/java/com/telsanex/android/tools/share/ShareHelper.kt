/*
 * Shares plain text through Android's chooser. A null text returns before any intent exists;
 * otherwise an ACTION_SEND intent is wrapped in a chooser with no title and started as a new task.
 */
package com.telsanex.android.tools.share

import android.content.Context
import android.content.Intent

object ShareHelper {

    /**
     * Opens the system chooser to share a text; a null text shares nothing.
     */
    fun share(context: Context, text: String?) {
        if (text == null) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
