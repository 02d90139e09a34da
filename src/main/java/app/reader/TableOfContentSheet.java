/*
 * Bottom sheet that lists table-of-contents entries. It creates a SummaryAdapter with a click
 * listener bound to this sheet and fills it with the given entries. The entry at initialItem is
 * marked as selected and scrolled into view when positive. onStart sets the sheet's behavior state
 * when an item is preselected, and onStop drops the listener.
 */
package app.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.issue3.SummaryData;
import app.reader2.SummaryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telsanex.capital.R;

import java.util.List;

public final class TableOfContentSheet extends BottomSheetDialog {
    public static final Companion Companion = new Companion();
    /**
     * Fixed at construction and given to the adapter in onCreate.
     */
    public final List<SummaryData> contents;
    public final int initialItem;
    /**
     * Not final, because onStop sets it to null.
     */
    public TableOfContentListener listener;

    public interface TableOfContentListener {
    }

    public TableOfContentSheet(Context context, List<SummaryData> contents2, int initialItem2, TableOfContentListener listener2) {
        super(context);
        this.contents = contents2;
        this.initialItem = initialItem2;
        this.listener = listener2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_table_of_content);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        TocSheetListener onItemClick = new TocSheetListener(this);
        SummaryAdapter adapter = new SummaryAdapter(layoutInflater, onItemClick);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tocList);
        // If the layout has no tocList view, the decoration, adapter and scroll are skipped, but
        // selection and data still go to the adapter.
        if (recyclerView != null) {
            Context context = getContext();
            recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
            int initialItem = this.initialItem;
            // Position 0 or below leaves the list at its start.
            if (initialItem > 0) {
                recyclerView.scrollToPosition(initialItem);
            }
        }
        // Highlight the current entry and refresh both the old and the new row
        int initialItem = this.initialItem;
        int selectedPosition = adapter.selectedPosition;
        // Both the previous and the new row are refreshed, so the old highlight clears; nothing is
        // notified when they match.
        if (initialItem != selectedPosition) {
            adapter.selectedPosition = initialItem;
            adapter.notifyItemChanged(selectedPosition);
            adapter.notifyItemChanged(initialItem);
        }
        // Data is set after the selection, so rows bind with the selected position already in
        // place.
        adapter.setData(this.contents);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only done when an item is preselected, and only if the behavior is not already in state
        // 3.
        if (this.initialItem > 0 && getBehavior().getState() != 3) {
            getBehavior().setState(3);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the listener means the sheet no longer holds a reference to it once it stops.
        this.listener = null;
    }

    public static final class Companion {
    }
}
