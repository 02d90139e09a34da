/*
 * Observer that hands each emitted list of issues to the activity. The activity then updates its
 * pages through the reader pager adapter given at construction. All paging work happens in
 * ReaderActivity.updatePages.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.reader2.ReaderPagerAdapter;
import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.List;

public final class IssuesObserver implements Observer {
    public final ReaderActivity activity;
    public final ReaderPagerAdapter readerAdapter;

    public IssuesObserver(ReaderActivity readerActivity, ReaderPagerAdapter readerPagerAdapter) {
        this.activity = readerActivity;
        this.readerAdapter = readerPagerAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        ReaderActivity readerActivity = this.activity;
        ReaderPagerAdapter readerPagerAdapter = this.readerAdapter;
        List list = (List) obj;
        ReaderActivity.Companion companion = ReaderActivity.Companion;
        Intrinsics.checkNotNullParameter(readerActivity, "this$0");
        Intrinsics.checkNotNullParameter(readerPagerAdapter, "$readerAdapter");
        // The list and both captured values must be non-null, or these checks throw before
        // updatePages is reached.
        Intrinsics.checkNotNullExpressionValue(list, "issues");
        readerActivity.updatePages(list, readerPagerAdapter);
    }
}
