/*
 * Keeps a reference to its table-of-contents sheet for the summary adapter's callbacks, and
 * declares no methods of its own.
 */
package app.reader;

import app.reader2.SummaryAdapter;

/**
 * The summary listener of the table-of-contents sheet: it hands a tapped entry's click (handled in
 * app.login.ClickListenerWrapper) the sheet it belongs to.
 */
public final class TocSheetListener implements SummaryAdapter.SummaryListener {
    public final TableOfContentSheet sheet;

    public TocSheetListener(TableOfContentSheet sheet) {
        this.sheet = sheet;
    }
}
