/*
 * Recomputes the span count before every layout pass, so a rotation or resize changes the number
 * of columns.
 */
package com.telsanex.bliss.baseui.components.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.capital.R;

/**
 * A grid whose column count follows the width of the list: as many columns of
 * R.dimen.cover_cell_width as fit, and at least one.
 */
public final class AutoAdjustGridLayoutManager extends GridLayoutManager {
    public final int columnWidth;

    public AutoAdjustGridLayoutManager(Context context) {
        super(context, 1);
        this.columnWidth = context.getResources().getDimensionPixelSize(R.dimen.cover_cell_width);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first measure the width is 0, so the span count of 1 from the constructor
        // stays.
        if (width > 0 && this.columnWidth > 0) {
            // Integer division floors the result. With 300 px columns, 1000 px of usable width
            // gives 3 spans, and 250 px gives 0, which is raised to 1.
            setSpanCount(Math.max(1, width / this.columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
