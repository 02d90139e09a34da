/*
 * Observer that reacts to each new list of article pages for the reader. It first shows or hides
 * the reading-mode chips and the table-of-contents button, depending on whether the issue has a
 * table of contents and the list is non-empty. It then refills the pager adapter's pages and their
 * parallel id list, but only when the list differs from what the adapter holds. Finally it tells
 * the activity that articles were updated. The activity, the issue and the adapter are fixed at
 * construction and shared with the activity that owns them.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.content.ReaderBinding;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.issue3.Magazine;
import app.reader2.ArticlePagerAdapter;
import kotlin.collections.CollectionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.telsanex.bliss.data.model.ArticlePage;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArticlesObserver implements Observer {
    public final ReaderActivity activity;
    public final ArticlePagerAdapter adapter;
    public final Magazine issue;

    public ArticlesObserver(ReaderActivity readerActivity, Magazine magazine, ArticlePagerAdapter articlePagerAdapter) {
        this.activity = readerActivity;
        this.issue = magazine;
        this.adapter = articlePagerAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        ReaderActivity readerActivity = this.activity;
        Magazine magazine = this.issue;
        ArticlePagerAdapter articlePagerAdapter = this.adapter;
        // Each emission must be a List of ArticlePage, or the cast and the iteration below fail.
        List list = (List) obj;
        ReaderActivity.Companion companion = ReaderActivity.Companion;
        // These checks throw at once if any captured value or the emitted list is null, before any
        // view is touched.
        Intrinsics.checkNotNullParameter(readerActivity, "this$0");
        Intrinsics.checkNotNullParameter(magazine, "$issue");
        Intrinsics.checkNotNullParameter(articlePagerAdapter, "$adapter");
        Intrinsics.checkNotNullExpressionValue(list, "articles");
        // The reading mode chips and the table of contents are only offered when there are articles
        if (magazine.hasToc && !list.isEmpty()) {
            ChipGroup readingModeChipGroup = ((ReaderBinding) readerActivity.getBinding()).readingModeChipGroup;
            Intrinsics.checkNotNullExpressionValue(readingModeChipGroup, "binding.readingModeChipGroup");
            readingModeChipGroup.setVisibility(View.VISIBLE);
            MaterialButton showTableOfContentBtn = ((ReaderBinding) readerActivity.getBinding()).showTableOfContentBtn;
            Intrinsics.checkNotNullExpressionValue(showTableOfContentBtn, "binding.showTableOfContentBtn");
            showTableOfContentBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the chip group's space in the layout, while GONE removes the
            // button's space entirely.
            ChipGroup readingModeChipGroup = ((ReaderBinding) readerActivity.getBinding()).readingModeChipGroup;
            Intrinsics.checkNotNullExpressionValue(readingModeChipGroup, "binding.readingModeChipGroup");
            readingModeChipGroup.setVisibility(View.INVISIBLE);
            MaterialButton showTableOfContentBtn = ((ReaderBinding) readerActivity.getBinding()).showTableOfContentBtn;
            Intrinsics.checkNotNullExpressionValue(showTableOfContentBtn, "binding.showTableOfContentBtn");
            showTableOfContentBtn.setVisibility(View.GONE);
        }
        ((ReaderBinding) readerActivity.getBinding()).articleModeChip.setActivated(magazine.hasToc && !list.isEmpty());
        // the text chip stays checked only where the reader chose it (easyReading or a tap) and there are articles
        ((ReaderBinding) readerActivity.getBinding()).articleModeChip.setChecked(magazine.hasToc && !list.isEmpty() && ((ReaderBinding) readerActivity.getBinding()).articleModeChip.isChecked());
        // Lists compare element by element, so an equal list re-emitted skips the rebuild and the
        // full redraw.
        if (!AppUtils.equalsNullSafe(list, articlePagerAdapter.pages)) {
            articlePagerAdapter.pages.clear();
            articlePagerAdapter.pages.addAll(list);
            articlePagerAdapter.pageIds.clear();
            ArrayList itemIds = articlePagerAdapter.pageIds;
            // Sized to the list's size, since a List is a Collection. This keeps pageIds the same
            // length and order as pages.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each id is the page's int hashCode widened to Long, so a page's id changes
                // whenever its hashCode does.
                ids.add(Long.valueOf(((ArticlePage) iterator.next()).hashCode()));
            }
            itemIds.addAll(ids);
            articlePagerAdapter.notifyDataSetChanged();
        }
        // Runs on every emission, even when the adapter was left untouched.
        readerActivity.onArticlesUpdated();
    }
}
