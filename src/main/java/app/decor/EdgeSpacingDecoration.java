/*
 * Gives each item of a linear list half the inner spacing on every side and the full edge spacing
 * wherever it borders the list, so neighbours meet with the whole inner gap (an inner 16 gives 8 +
 * 8). getItemOffsets picks each side from the orientation, the position and the item count through
 * the EdgeChecks helpers. Those helpers call onItemVisited once for each position they walk.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;


public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration implements EdgeCheck {
    public final SpacingItemDecoration halfSpacing;
    public final Integer[] excludedViewTypes;
    public final int minPosition;
    public int orientation;
    public final SpacingItemDecoration spacing;
    public int spanCount;

    public EdgeSpacingDecoration(LinearLayoutManager linearLayoutManager, SpacingItemDecoration edgeSpacing, SpacingItemDecoration innerSpacing) {
        Integer[] viewTypes = new Integer[0];
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        this.spacing = edgeSpacing;
        this.excludedViewTypes = viewTypes;
        this.minPosition = -1;
        // Integer division rounds down: an inner top of 9 becomes 4, leaving neighbours 8 apart.
        this.halfSpacing = new SpacingItemDecoration(innerSpacing.top / 2, innerSpacing.bottom / 2, innerSpacing.left / 2, innerSpacing.right / 2);
        this.orientation = linearLayoutManager.getOrientation();
        // With spanCount 1 the span checks reduce to "first item" and "last item".
        this.spanCount = 1;
    }

    /**
     * Only rejects null arguments.
     */
    public final void onItemVisited(RecyclerView recyclerView, View view) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        boolean hasHalfSpacing;
        boolean applies;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        boolean hasSpacing = false;
        // Offsets are written only when both the halved inner spacing and the edge spacing have a
        // positive sum; otherwise the rect keeps whatever the superclass call left in it.
        if (this.halfSpacing.top + this.halfSpacing.bottom + this.halfSpacing.left + this.halfSpacing.right <= 0) {
            hasHalfSpacing = false;
        } else {
            hasHalfSpacing = true;
        }
        if (hasHalfSpacing) {
            SpacingItemDecoration spacingItemDecoration = this.spacing;
            if (spacingItemDecoration.top + spacingItemDecoration.bottom + spacingItemDecoration.left + spacingItemDecoration.right > 0) {
                hasSpacing = true;
            }
        }
        if (!hasSpacing) {
            applies = false;
        } else {
            Integer[] viewTypes = this.excludedViewTypes;
            // excludedViewTypes is always empty, so this test passes and applies equals
            // hasSpacing.
            if (viewTypes.length == 0 || !ArraysKt.contains(viewTypes, recyclerView.getLayoutManager() == null ? null : Integer.valueOf(recyclerView.getChildViewHolder(view).getItemViewType()))) {
                applies = true;
            } else {
                applies = false;
            }
        }
        if (applies && position != -1 && position >= this.minPosition) {
            onItemVisited(recyclerView, view);
            if (this.spanCount > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With no layout manager itemCount is 0 and isWithinSpanAfter returns true, so the
                // right and bottom sides take the edge spacing.
                int itemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
                rect.top = this.halfSpacing.top;
                rect.bottom = this.halfSpacing.bottom;
                rect.left = this.halfSpacing.left;
                rect.right = this.halfSpacing.right;
                // Outer spacing goes on the sides that touch the edge of the list.
                if (!(orientation == 1 && position != 0
                        && !EdgeChecks.isWithinSpanBefore(this, position < spanCount, recyclerView, view, position))) {
                    // Orientation 1 is vertical: there only position 0 reaches this line, while in
                    // a horizontal list every item does.
                    rect.top = this.spacing.top;
                }
                // In a vertical list every item touches the left edge; in a horizontal one only
                // position 0 does, since isWithinSpanBefore returns false whenever the position is
                // not below spanCount.
                if (orientation == 1 || position == 0
                        || EdgeChecks.isWithinSpanBefore(this, position < spanCount, recyclerView, view, position)) {
                    rect.left = this.spacing.left;
                }
                // Mirrors the left rule: every vertical item gets the edge right, but horizontally
                // only the last item does.
                if (orientation == 1 ? spanCount == 1 :
                        EdgeChecks
                                .isWithinSpanAfter(
                                        this,
                                        position >= itemCount - spanCount,
                                        recyclerView,
                                        view,
                                        itemCount,
                                        position
                                )) {
                    rect.right = this.spacing.right;
                }
                // Vertically the last item, at position itemCount - 1, takes one step in
                // isWithinSpanAfter and 1 <= spanCount holds; earlier items fail the flag.
                // Horizontally every item gets the edge bottom.
                if (orientation == 1 ?
                        EdgeChecks.isWithinSpanAfter(this, position >= itemCount - spanCount, recyclerView, view, itemCount, position) :
                        spanCount == 1) {
                    rect.bottom = this.spacing.bottom;
                }
            }
        }
    }
}
