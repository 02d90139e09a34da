/*
 * One click listener class serving two buttons in the reader, chosen by kind. Kind 0 forwards
 * straight to the activity's onReady. Any other kind observes the article summaries once and opens
 * the table of contents through a ReaderObserver.
 */
package app.reader;

import android.view.View;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import lifecycle.ext.LiveDataExtensions;

public final class ReaderClickListener implements View.OnClickListener {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderClickListener(ReaderActivity readerActivity, int i) {
        this.kind = i;
        this.activity = readerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReaderActivity readerActivity = this.activity;
                ReaderActivity.Companion companion = ReaderActivity.Companion;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Kind 0 adds nothing beyond the null check.
                readerActivity.onReady();
                return;
            }
            default: {
                ReaderActivity readerActivity = this.activity;
                ReaderActivity.Companion companion = ReaderActivity.Companion;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Only one emission is handled. ReaderObserver with kind 1 turns that emission
                // into a TableOfContentSheet for the current page.
                LiveDataExtensions.observeOnce(readerActivity.getViewModel().getArticlesView(), readerActivity, new ReaderObserver(readerActivity, 1));
                return;
            }
        }
    }
}
