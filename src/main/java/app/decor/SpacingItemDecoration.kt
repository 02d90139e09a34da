/*
 * Gives every item of a RecyclerView the same fixed offsets, set once at construction and never
 * changed.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets, in pixels, put around each item of a list: top, bottom, left and right. Built from
 * dimension resources (one for all four sides, or one for top and bottom and one for left and
 * right) or from plain pixel values. EdgeSpacingDecoration reads the four sides to space the
 * items of a list and its edges.
 */
class SpacingItemDecoration(
    @JvmField val top: Int,
    @JvmField val bottom: Int,
    @JvmField val left: Int,
    @JvmField val right: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Resolves one dimension for all four sides. getDimensionPixelSize rounds to whole pixels, so
     * a 5.5dp dimension on a 1.5 density screen is 8.25 pixels and becomes 8 on every side.
     */
    constructor(context: Context, @DimenRes spacingRes: Int) : this(
        context.resources.getDimensionPixelSize(spacingRes),
        context.resources.getDimensionPixelSize(spacingRes),
        context.resources.getDimensionPixelSize(spacingRes),
        context.resources.getDimensionPixelSize(spacingRes),
    )

    /**
     * The first resource feeds top and bottom and the second feeds left and right, matching the
     * order of the primary constructor's parameters.
     */
    constructor(context: Context, @DimenRes verticalInsetRes: Int, @DimenRes horizontalInsetRes: Int) : this(
        context.resources.getDimensionPixelSize(verticalInsetRes),
        context.resources.getDimensionPixelSize(verticalInsetRes),
        context.resources.getDimensionPixelSize(horizontalInsetRes),
        context.resources.getDimensionPixelSize(horizontalInsetRes),
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right, bottom, an order that differs from the fields' order.
        // The same offsets apply to every item, whatever its position.
        outRect.set(left, top, right, bottom)
    }
}
