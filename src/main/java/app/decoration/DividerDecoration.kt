/*
 * Adds divider spacing and drawing for items whose view type is in viewTypes. getItemOffsets
 * reserves the drawable's intrinsic height at the top of each matching item, and onDraw paints the
 * drawable across the padded width just below each attached matching child. A null divider yields
 * neither space nor drawing.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
        val divider: Drawable?,
        val viewTypes: List<Int>
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val parentHolder = parent.getChildViewHolder(view)
        // A null view holder passes null to contains, which matches nothing and falls through to
        // no offset.
        if (viewTypes.contains(parentHolder?.itemViewType)) {
            super.getItemOffsets(outRect, view, parent, state)
            // Items without an adapter position, such as views being removed, get no offset.
            if (divider != null && parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
                // For example, a drawable with intrinsic height 2 gives each matching item 2
                // pixels of top spacing.
                outRect.top = divider.intrinsicHeight
                return
            }
        }
        // No divider space for other view types, detached views or a missing divider
        outRect.setEmpty()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) ?: continue

            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                // Here the type comes from the adapter by position rather than from the view
                // holder; a missing adapter yields null and no match.
                val viewType = parent.adapter?.getItemViewType(position)

                if (viewTypes.contains(viewType)) {
                    // RecyclerView children carry RecyclerView.LayoutParams, whose bottom margin
                    // places the divider.
                    val params = child.layoutParams as RecyclerView.LayoutParams

                    // Example: child bottom 300, bottom margin 8 and height 2 draw the divider
                    // from 308 to 310.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + divider.intrinsicHeight

                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(canvas)
                }
            }
        }
    }
}
