/*
 * Holds the reader activity for the table-of-contents sheet's callbacks, and declares no methods
 * of its own.
 */
package app.reader;

import com.telsanex.bliss.ui.reader.ReaderActivity;

/**
 * The reader's table-of-contents listener: a chosen entry (see app.login.ClickListenerWrapper)
 * moves the pagers of this reader activity to it.
 */
public final class ReaderTocListener implements TableOfContentSheet.TableOfContentListener {
    public final ReaderActivity activity;

    public ReaderTocListener(ReaderActivity activity) {
        this.activity = activity;
    }
}
