package app.reader;

import androidx.lifecycle.Observer;

import app.content.ReaderBinding;
import app.diagnostics.AppUtils;
import app.issue3.Magazine;
import app.reader2.ArticlePagerAdapter;
import collections.Collections2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.telsanex.bliss.data.model.ArticlePage;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import views.ViewVisibility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Applies a new article list. It shows or hides the mode controls, syncs the article chip with the
 * issue, and refreshes the adapter only when the list differs.
 */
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
        List list = (List) obj;
        ReaderActivity.Companion companion = ReaderActivity.Companion;
        AppUtils.checkParameterIsNotNull(readerActivity, "this$0");
        AppUtils.checkParameterIsNotNull(magazine, "$issue");
        AppUtils.checkParameterIsNotNull(articlePagerAdapter, "$adapter");
        AppUtils.checkExpressionValueIsNotNull(list, "articles");
        // The reading mode chips and the table of contents are only offered when there are articles
        if (magazine.hasArticleMode && !list.isEmpty()) {
            ChipGroup readingModeChipGroup = ((ReaderBinding) readerActivity.getBinding()).readingModeChipGroup;
            AppUtils.checkExpressionValueIsNotNull(readingModeChipGroup, "binding.readingModeChipGroup");
            ViewVisibility.visible(readingModeChipGroup);
            MaterialButton showTableOfContentBtn = ((ReaderBinding) readerActivity.getBinding()).showTableOfContentBtn;
            AppUtils.checkExpressionValueIsNotNull(showTableOfContentBtn, "binding.showTableOfContentBtn");
            ViewVisibility.visible(showTableOfContentBtn);
        } else {
            // The chip group is made invisible and keeps its space, while the button is gone and
            // frees its space.
            ChipGroup readingModeChipGroup = ((ReaderBinding) readerActivity.getBinding()).readingModeChipGroup;
            AppUtils.checkExpressionValueIsNotNull(readingModeChipGroup, "binding.readingModeChipGroup");
            ViewVisibility.invisible(readingModeChipGroup);
            MaterialButton showTableOfContentBtn = ((ReaderBinding) readerActivity.getBinding()).showTableOfContentBtn;
            AppUtils.checkExpressionValueIsNotNull(showTableOfContentBtn, "binding.showTableOfContentBtn");
            ViewVisibility.gone(showTableOfContentBtn);
        }
        ((ReaderBinding) readerActivity.getBinding()).articleModeChip.setActivated(magazine.articleModeEnabled);
        ((ReaderBinding) readerActivity.getBinding()).articleModeChip.setChecked(magazine.articleModeEnabled);
        // The chip state above follows articleModeEnabled even while hidden. An unchanged list
        // skips the rebuild and adapter refresh.
        if (!AppUtils.equalsNullSafe(list, articlePagerAdapter.articles)) {
            articlePagerAdapter.articles.clear();
            articlePagerAdapter.articles.addAll(list);
            // itemIds is rebuilt in step with articles, one id per page at the same index.
            articlePagerAdapter.itemIds.clear();
            ArrayList itemIds = articlePagerAdapter.itemIds;
            ArrayList ids = new ArrayList<>(Collections2.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each id is the page's hashCode widened to long, so two equal pages share an id.
                ids.add(Long.valueOf(((ArticlePage) iterator.next()).hashCode()));
            }
            itemIds.addAll(ids);
            articlePagerAdapter.i();
        }
        // This runs even when the list was unchanged.
        readerActivity.onArticlesUpdated();
    }
}
