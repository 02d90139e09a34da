/*
 * Click handler that passes the clicked view's String tag, with the stored text view's context, to
 * TagsActivity.createForTag.
 */
package com.telsanex.capital.ui.detail

import android.view.View
import com.telsanex.android.tools.ui.view.TypeFaceTextView
import com.telsanex.capital.ui.TagsActivity

internal class TagClickListener(private val textView: TypeFaceTextView) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = textView.context
        // The cast throws at runtime if the clicked view's tag is null or not a String.
        val tag = view.tag as String
        TagsActivity.createForTag(context, tag)
    }
}
