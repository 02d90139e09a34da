/*
 * Tap callbacks for one cell of the issue list adapter.
 */
package app.maglist;

import android.view.View;

import app.issue3.IssueData;

/**
 * Receives the taps of a MagAdapter cell: the cell itself (with its cover view), or its action
 * button (delete, download, favorite, depending on the list).
 */
public interface CellListener {
    /**
     * The view passed is the cover image, not the whole cell.
     */
    void onCellClicked(View view, IssueData mag);

    /**
     * Only the issue is passed; what the action does is up to the listener.
     */
    void onActionClicked(IssueData mag);
}
