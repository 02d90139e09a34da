/*
 * Gathers the sixteen views of the reader screen from one root, in bind, and keeps four extra
 * fields that point at views already held. Code using either set of names reaches the same
 * objects. bind is the only way to get an instance, since the constructor is private, and it does
 * all the lookups in one pass.
 */
package app.content;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.telsanex.capital.R;
import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

/**
 * View binding of layout/activity_reader. The page pager (readerViewPager) and the article pager
 * (htmlReaderViewPager) share the screen; the app bar holds the reading-mode chips, the bottom
 * sheet the thumbnail strip and the page indicator. Some callers name the same views otherwise:
 * pager is the article pager, viewPager the page pager, thumbnails the strip, articleModeChip the
 * web reading chip.
 */
public final class ReaderBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton bookmarkBtn;
    public final ViewPager2 htmlReaderViewPager;
    public final MaterialButton modifyTextSizeBtn;
    public final TextView pageNumberIndicatorTV;
    public final SeekBar pageProgressIndicator;
    public final ProgressBar progress;
    public final AppBarLayout readerAppBar;
    public final ViewPager2 readerViewPager;
    public final ChipGroup readingModeChipGroup;
    public final Chip readingWithMagBtn;
    public final Chip readingWithWebBtn;
    public final View sheetReader;
    public final MaterialButton showTableOfContentBtn;
    public final RecyclerEmptyView thumbPageListRV;
    public final ProgressBar thumbPageLoadingPB;

    /**
     * These four are aliases, not extra views. All fields are final, so pager stays the same
     * object as htmlReaderViewPager, viewPager as readerViewPager, thumbnails as thumbPageListRV
     * and articleModeChip as readingWithWebBtn.
     */
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;
    public final RecyclerEmptyView thumbnails;
    public final Chip articleModeChip;

    private ReaderBinding(CoordinatorLayout root, MaterialButton bookmarkBtn, ViewPager2 htmlReaderViewPager,
                          MaterialButton modifyTextSizeBtn, TextView pageNumberIndicatorTV,
                          SeekBar pageProgressIndicator, ProgressBar progress, AppBarLayout readerAppBar,
                          ViewPager2 readerViewPager, ChipGroup readingModeChipGroup, Chip readingWithMagBtn,
                          Chip readingWithWebBtn, View sheetReader, MaterialButton showTableOfContentBtn,
                          RecyclerEmptyView thumbPageListRV, ProgressBar thumbPageLoadingPB) {
        this.root = root;
        this.bookmarkBtn = bookmarkBtn;
        this.htmlReaderViewPager = htmlReaderViewPager;
        this.modifyTextSizeBtn = modifyTextSizeBtn;
        this.pageNumberIndicatorTV = pageNumberIndicatorTV;
        this.pageProgressIndicator = pageProgressIndicator;
        this.progress = progress;
        this.readerAppBar = readerAppBar;
        this.readerViewPager = readerViewPager;
        this.readingModeChipGroup = readingModeChipGroup;
        this.readingWithMagBtn = readingWithMagBtn;
        this.readingWithWebBtn = readingWithWebBtn;
        this.sheetReader = sheetReader;
        this.showTableOfContentBtn = showTableOfContentBtn;
        this.thumbPageListRV = thumbPageListRV;
        this.thumbPageLoadingPB = thumbPageLoadingPB;
        // Each alias must take the same argument as its primary field, or the two names would
        // point at different views.
        this.pager = htmlReaderViewPager;
        this.viewPager = readerViewPager;
        this.thumbnails = thumbPageListRV;
        this.articleModeChip = readingWithWebBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    /**
     * Needs an already inflated root whose top view is a CoordinatorLayout, or the cast throws
     * ClassCastException. Each id is searched under that root, and findViewById yields null for an
     * id it cannot find. A layout lacking one of these ids therefore builds a binding with that
     * field null instead of failing.
     */
    public static ReaderBinding bind(View rootView) {
        // The arguments follow the constructor's order. Each findViewById result is inferred to
        // the matching parameter type, so an id naming a view of another type fails with
        // ClassCastException at this call.
        return new ReaderBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.bookmarkBtn),
                rootView.findViewById(R.id.htmlReaderViewPager),
                rootView.findViewById(R.id.modifyTextSizeBtn),
                rootView.findViewById(R.id.pageNumberIndicatorTV),
                rootView.findViewById(R.id.pageProgressIndicator),
                rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.readerAppBar),
                rootView.findViewById(R.id.readerViewPager),
                rootView.findViewById(R.id.readingModeChipGroup),
                rootView.findViewById(R.id.readingWithMagBtn),
                rootView.findViewById(R.id.readingWithWebBtn),
                rootView.findViewById(R.id.sheetReader),
                rootView.findViewById(R.id.showTableOfContentBtn),
                rootView.findViewById(R.id.thumbPageListRV),
                rootView.findViewById(R.id.thumbPageLoadingPB));
    }
}
