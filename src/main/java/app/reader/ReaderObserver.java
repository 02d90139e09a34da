/*
 * Observer shared by two reader streams, chosen by kind. For kind 0, the loading indicator follows
 * whether the state is Option.Flagged, and a readOnly state shows a fetch error message. For any
 * other kind, the emitted list becomes a TableOfContentSheet opened at the current pager page,
 * with a ReaderTocListener bound to the activity.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.content.ReaderBinding;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.issue3.SummaryData;
import app.options.Option;
import app.ui.base.BaseBindingActivity;
import kotlin.collections.EmptyList;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import java.util.List;

public final class ReaderObserver implements Observer {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderObserver(ReaderActivity readerActivity, int i) {
        this.kind = i;
        this.activity = readerActivity;
    }

    // Kind 0 follows the loading state of the issue, any other kind opens the table of contents
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ReaderActivity readerActivity = this.activity;
                Option option = (Option) obj;
                ReaderActivity.Companion companion = ReaderActivity.Companion;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Visibility is recomputed on every emission, so any non-Flagged state hides the
                // indicator.
                readerActivity.setLoadingVisible(option instanceof Option.Flagged);
                if (option.readOnly) {
                    readerActivity.showMessage(R.string.error_fetching_mag_content);
                    return;
                }
                return;
            }
            default: {
                BaseBindingActivity baseBindingActivity = this.activity;
                List<SummaryData> toc = (List) obj;
                ReaderActivity.Companion companion = ReaderActivity.Companion;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                TableOfContentSheet.Companion sheetCompanion = TableOfContentSheet.Companion;
                // A null list opens an empty sheet instead of failing.
                List contents = toc == null ? EmptyList.INSTANCE : toc;
                // Shifted by one from the pager position; pager item 4 gives 5.
                // TableOfContentSheet scrolls to and selects that position.
                int currentItem = ((ReaderBinding) baseBindingActivity.getBinding()).pager.getCurrentItem() + 1;
                ReaderTocListener listener = new ReaderTocListener((ReaderActivity) baseBindingActivity);
                new TableOfContentSheet(baseBindingActivity, contents, currentItem, listener).show();
                return;
            }
        }
    }
}
