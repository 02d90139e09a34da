/*
 * Reserves space for, and draws, a divider drawable around items whose view type is in viewTypes.
 * getItemOffsets gives each qualifying item that has an adapter position a top inset equal to the
 * divider's intrinsic height, and a zero inset to every other item. onDraw paints the divider just
 * below each visible child when that child and the next item are both section types. A null
 * divider turns off both the spacing and the drawing.
 */
package app.decor2

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionDividerDecoration(private val divider: Drawable?, private val viewTypes: List<Int>) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentViewType = parent.getChildViewHolder(view)?.itemViewType

        if (currentViewType in viewTypes) {
            // The base ItemDecoration zeroes the rect, so only the top inset set below survives.
            super.getItemOffsets(outRect, view, parent, state)
            // Views without an adapter position, such as ones being removed, fall through and get
            // no inset.
            if (divider != null && parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
                outRect.top = divider.intrinsicHeight
                return
            }
        }
        outRect.setEmpty()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        // The divider spans the padded width. With width 1080 and padding 16 on each side, it runs
        // from x 16 to 1064.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        (0 until parent.childCount).forEach { index ->
            parent.getChildAt(index)?.let { view ->
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    parent.adapter?.let { adapter ->
                        val currentViewType = adapter.getItemViewType(adapterPosition)
                        // If the next item has no attached holder, because it is off screen or
                        // past the end, its type is taken as the current one, so a divider is
                        // still drawn.
                        val nextViewType =
                            parent.findViewHolderForAdapterPosition(adapterPosition + 1)?.itemViewType ?: currentViewType

                        // Draw the divider only between two items that both belong to the section
                        if (currentViewType in viewTypes && nextViewType in viewTypes) {
                            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                            // The divider starts below the child's bottom margin and is as tall as
                            // the drawable's intrinsic height.
                            val topPosition = view.bottom + layoutParams.bottomMargin
                            val bottomPosition = topPosition + divider.intrinsicHeight

                            divider.setBounds(left, topPosition, right, bottomPosition)
                            divider.draw(canvas)
                        }
                    }
                }
            }
        }
    }

}
